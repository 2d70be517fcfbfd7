// Stands in for the Crashlytics ReportQueue send callback: completes the task with the report, or
// with the failure.
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReportSendCallback implements TransportScheduleCallback {
    public final Object queue;
    public final TaskCompletionSource<SessionReport> completion;
    public final boolean isCached;
    public final SessionReport report;

    public ReportSendCallback(Object queue, TaskCompletionSource completion, boolean isCached, SessionReport report) {
        this.queue = queue;
        this.completion = completion;
        this.isCached = isCached;
        this.report = report;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            completion.trySetException(error);
        } else {
            completion.trySetResult(report);
        }
    }
}
