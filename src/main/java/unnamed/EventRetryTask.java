/*
 * Serves two roles chosen by kind. As a DelayedScheduler, kind 0 hands the held Runnable and any
 * other kind a Callable to the owning DelegatingScheduler's executor after delayMillis, wrapped
 * together with the caller's KindedWrapper. As a SynchronizationGuard critical section, kind 2
 * raises the attempt count of a batch of stored events, drops every event at the retry limit while
 * recording how many per transport, and then stores the next call time for its TransportContext.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Runs in one of three modes chosen by kind. The fields are reused per mode: items is a Runnable,
 * Callable or event batch, and listener is a TimeUnit or a TransportContext.
 */
public final class EventRetryTask implements DelayedScheduler<KindedWrapper>, SynchronizationGuard.CriticalSection<Object> {

    // 0 schedules a Runnable, 1 a Callable, 2 bumps the retry count of stored events
    public final int kind;
    public final Object owner;
    public final Object items;
    public final Object listener;
    public final long delayMillis;

    /**
     * Used for the scheduling kinds; the TimeUnit is kept in listener and is the unit of delay.
     */
    public EventRetryTask(DelegatingScheduler owner, Object task, long delay, TimeUnit unit, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = task;
        this.delayMillis = delay;
        this.listener = unit;
    }

    @Override
    public ScheduledFuture schedule(KindedWrapper wrapper) {
        switch (kind) {
            case 0: {
                DelegatingScheduler owner = (DelegatingScheduler) this.owner;
                // Wraps the Runnable with code 1; delay is read in listener's unit, e.g. delay 5
                // with SECONDS runs after five seconds.
                return owner.scheduledExecutor.schedule(
                        new ScheduledRunnable(owner, (Runnable) items, wrapper, 1),
                        delayMillis,
                        (TimeUnit) listener);
            }
            default: {
                DelegatingScheduler owner = (DelegatingScheduler) this.owner;
                // Any kind other than 0 lands here and treats items as a Callable, wrapped with
                // code 2.
                return owner.scheduledExecutor.schedule(
                        new ScheduledCallable(owner, (Callable) items, wrapper, 2),
                        delayMillis,
                        (TimeUnit) listener);
            }
        }
    }

    @Override
    public Object execute() {
        EventUploader owner = (EventUploader) this.owner;
        TaskExecutor uploader = (TaskExecutor) owner.eventStore;
        uploader.getClass();
        Iterable logEvents = (Iterable) items;
        // An empty batch skips the database entirely but still updates the next call time below.
        if (logEvents.iterator().hasNext()) {
            String query =
                    "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in "
                            + TaskExecutor.joinIds(logEvents);
            SQLiteDatabase db = uploader.getDatabase();
            // The increment, the count and the delete share one transaction: if any step throws,
            // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
            db.beginTransaction();
            try {
                db.compileStatement(query).execute();
                // Counting runs before the delete so the dropped totals match the rows about to be
                // removed; the limit applies to every stored event, not only this batch, and an
                // event at 15 attempts reaches 16 here and is dropped.
                Cursor cursor =
                        db.rawQuery(
                                "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16"
                                        + " GROUP BY transport_name",
                                null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String backendName = cursor.getString(1);
                        uploader.recordDropped(
                                count, DropReason.MAX_RETRIES_REACHED, backendName);
                    }
                } finally {
                    cursor.close();
                }
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16")
                        .execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // Next call time is the clock plus delayMillis, e.g. clock 10000 and delay 30000 give
        // 40000.
        long now = owner.clock.currentTime() + delayMillis;
        uploader.perform(new NextCallTimeUpdate(now, (TransportContext) listener));
        return null;
    }

    /**
     * Used for kind 2 only; events is the batch to update and priority is the context whose next
     * call time is stored.
     */
    public EventRetryTask(EventUploader owner, Iterable events, TransportContext priority, long delay) {
        this.kind = 2;
        this.owner = owner;
        this.items = events;
        this.listener = priority;
        this.delayMillis = delay;
    }
}
