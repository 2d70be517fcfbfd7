package unnamed;

// Stands in for Firebase Crashlytics' CrashlyticsUncaughtExceptionHandler.CrashListener.
public interface CrashListener {
    void recordException(SettingsSource settings, Thread thread, Throwable throwable);
}
