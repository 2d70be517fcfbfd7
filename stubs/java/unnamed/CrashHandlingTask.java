package unnamed;

import java.util.concurrent.Callable;

// Stands in for Firebase Crashlytics' uncaught-exception handling callable (Crashlytics is not on
// the class path).
public class CrashHandlingTask implements Callable<Void> {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsSource settings;

    public CrashHandlingTask(CrashController controller, long timestamp, Throwable throwable, Thread thread, SettingsSource settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Void call() {
        return null;
    }
}
