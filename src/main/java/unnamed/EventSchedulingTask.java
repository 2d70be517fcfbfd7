/*
 * The callback gets null when the decorated event has passed through the guard. It gets an
 * IllegalArgumentException when no backend is registered under the context's name, and the thrown
 * exception for any failure in lookup, decoration or the critical section. Decoration always
 * happens before the guard runs, so the guard only sees the decorated event.
 */
package unnamed;

import java.util.logging.Logger;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Looks up the backend registered for an event, lets it decorate the event, hands the result to the
 * scheduler's guard and reports the outcome to the callback.
 */
public final class EventSchedulingTask implements Runnable {

  public final ExecutorBundle scheduler;
  public final TransportContext eventToSendOnQueue;
  public final TransportScheduleCallback callback;
  public final EventInternal message;

  public EventSchedulingTask(
      ExecutorBundle scheduler,
      TransportContext eventToSendOnQueue,
      TransportScheduleCallback callback,
      EventInternal message) {
    this.scheduler = scheduler;
    this.eventToSendOnQueue = eventToSendOnQueue;
    this.callback = callback;
    this.message = message;
  }

  @Override
  public void run() {
    Logger logger = ExecutorBundle.logger;
    try {
      // Backends are looked up by the name the transport context carries.
      TransportBackend transportBackend = scheduler.client.get(eventToSendOnQueue.getBackendName());
      if (transportBackend  == null) {
        String errorMessage = "Transport backend '" + eventToSendOnQueue.getBackendName()
                + "' is not registered";

        logger.warning(errorMessage);

        // The method returns right after reporting, so nothing is decorated or scheduled for an
        // unknown backend.
        callback.onSchedule(new IllegalArgumentException(errorMessage));
        return;
      }

      // let the backend decorate the event, then pass it on under the guard
      EventInternal transformedMessage = transportBackend.decorate(message);
      SynchronizationGuard guard = scheduler.scheduler;
      SchedulerTask task = new SchedulerTask(scheduler, eventToSendOnQueue, transformedMessage, 1);
      // If the critical section throws, the success callback below is skipped and the catch
      // reports the exception instead.
      guard.runCriticalSection(task);

      callback.onSchedule(null);

    } catch (Exception eventException) {

      logger.warning(
          "Error scheduling event "
              + eventException.getMessage());

      // The failure goes to the callback rather than propagating out of run().
      callback.onSchedule(eventException);
    }
  }
}
