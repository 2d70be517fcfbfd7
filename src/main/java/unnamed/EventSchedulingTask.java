package unnamed;

import java.util.logging.Logger;

/**
 * Looks up the backend registered for an event, lets it decorate the event, hands the result to the
 * scheduler's guard and reports the outcome to the callback.
 */
public final class EventSchedulingTask implements Runnable {

  public final ExecutorBundle scheduler;
  public final TransportEvent eventToSendOnQueue;
  public final ScheduleCallback callback;
  public final EventPayload message;

  public EventSchedulingTask(
      ExecutorBundle scheduler,
      TransportEvent eventToSendOnQueue,
      ScheduleCallback callback,
      EventPayload message) {
    this.scheduler = scheduler;
    this.eventToSendOnQueue = eventToSendOnQueue;
    this.callback = callback;
    this.message = message;
  }

  @Override
  public void run() {
    Logger logger = ExecutorBundle.LOGGER;
    try {
      // An unregistered backend name is reported to the callback as an IllegalArgumentException,
      // and nothing is scheduled.
      BackendHandler transportBackend = scheduler.client.getBackend(eventToSendOnQueue.backendName);
      if (transportBackend  == null) {
        String errorMessage = "Transport backend '" + eventToSendOnQueue.backendName
                + "' is not registered";

        logger.warning(errorMessage);

        callback.onSchedule(new IllegalArgumentException(errorMessage));
        return;
      }

      // let the backend decorate the event, then pass it on under the guard
      EventPayload transformedMessage = ((DecoratingBackend) transportBackend).decorate(message);
      SynchronizationGuard guard = scheduler.guard;
      SchedulerTask task = new SchedulerTask(scheduler, eventToSendOnQueue, transformedMessage, 1);
      ((StoreGuard) guard).runCriticalSection(task);

      // null signals success and is sent only after the critical section has returned.
      callback.onSchedule(null);

    } catch (Exception eventException) {

      // Any exception from lookup, decoration or the guard is logged and passed on as the schedule
      // result.
      logger.warning(
          "Error scheduling event "
              + eventException.getMessage());

      callback.onSchedule(eventException);
    }
  }
}
