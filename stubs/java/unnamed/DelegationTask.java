package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

// Stands in for firebase-messaging's ProxyNotificationInitializer task (newer than the served
// firebase-messaging 22.0.0). Notification delegation to Play services is not available here, so
// it only records that initialization ran and completes the task.
public final class DelegationTask implements Runnable {
    private final Context context;
    private final boolean delegationEnabled;
    private final TaskCompletionSource taskCompletionSource;

    public DelegationTask(Context context, boolean delegationEnabled, TaskCompletionSource taskCompletionSource) {
        this.context = context;
        this.delegationEnabled = delegationEnabled;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void run() {
        try {
            PrefsProvider.getPreferences(context).edit().putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            taskCompletionSource.trySetResult(null);
        }
    }
}
