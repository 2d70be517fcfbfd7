package unnamed;

// Stands in for Firebase Crashlytics' log-writing runnable (writes a breadcrumb to the session
// log); Crashlytics is not on the class path.
public class LogWriteTask implements Runnable {
    public final CrashController controller;
    public final long timestamp;
    public final String message;

    public LogWriteTask(CrashController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        android.util.Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
