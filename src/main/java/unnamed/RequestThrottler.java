/*
 * Limits report uploads. A single-thread executor's bounded queue holds as many tasks as the
 * per-minute upload rate, and a counter is raised or lowered by elapsed time in availableTokens.
 * submitReport wraps a report as an urgent event and schedules it on the transport, with a
 * ReportSendCallback holding this throttler, the task source and the report.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RequestThrottler {
    public final Transport<ReportPayload> dispatcher;
    public final ThreadPolicyGuard logger;
    public final int capacity;
    public final double refillRate;
    public final double maxTokens;
    public final long refillIntervalMs;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public int currentTokens;
    public long lastUpdateTime;
    public final long startTime;

    public RequestThrottler(Transport<ReportPayload> dispatcher, UploadSettings rateLimit, ThreadPolicyGuard logger) {
        double d = rateLimit.uploadRatePerMinute;
        long j = rateLimit.backoffStepSeconds * 1000L;
        this.maxTokens = d;
        this.refillRate = rateLimit.backoffBase;
        this.refillIntervalMs = j;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.startTime = SystemClock.elapsedRealtime();
        // Capacity is the per-minute rate truncated to int, so 2.5 gives 2 slots. A rate below 1
        // gives 0, which ArrayBlockingQueue rejects with IllegalArgumentException.
        this.capacity = (int) d;
        this.queue = new ArrayBlockingQueue(this.capacity);
        // One core and one maximum thread, so tasks run one at a time and wait in the queue while
        // the thread is busy.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.currentTokens = 0;
        this.lastUpdateTime = 0L;
    }

    /**
     * Counts the whole refill intervals since the last change. With a full queue the counter rises
     * by that many, capped at 100; otherwise it falls, floored at 0. Example: interval 60,000 ms,
     * 150,000 ms elapsed, full queue and counter 3 gives 5.
     */
    public final int availableTokens() {
        // The first call starts the clock, so it sees zero elapsed intervals.
        if (this.lastUpdateTime == 0) {
            this.lastUpdateTime = System.currentTimeMillis();
        }
        int currentTimeMillis = (int) ((System.currentTimeMillis() - this.lastUpdateTime) / this.refillIntervalMs);
        int min = this.queue.size() == this.capacity ? Math.min(100, this.currentTokens + currentTimeMillis) : Math.max(0, this.currentTokens - currentTimeMillis);
        // The timestamp moves only when the counter changes, so partial intervals keep adding up
        // across calls.
        if (this.currentTokens != min) {
            this.currentTokens = min;
            this.lastUpdateTime = System.currentTimeMillis();
        }
        return min;
    }

    public final void submitReport(SessionReport crashlyticsReport, TaskCompletionSource taskCompletionSource) {
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        boolean isCached = (SystemClock.elapsedRealtime() - this.startTime) < 2000;
        Priority priority = Priority.HIGHEST;
        ReportPayload payload = crashlyticsReport.report;
        // HIGHEST priority is an urgent event.
        Event<ReportPayload> backendRequest = Event.ofUrgent(payload);
        ReportSendCallback callback = new ReportSendCallback(this, taskCompletionSource, isCached, crashlyticsReport);
        dispatcher.schedule(backendRequest, callback);
    }
}
