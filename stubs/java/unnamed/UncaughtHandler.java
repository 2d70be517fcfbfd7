package unnamed;

// Stands in for Firebase Crashlytics' CrashlyticsUncaughtExceptionHandler: it tells the crash
// listener, then hands the crash to the previous default handler.
public class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final CrashListener crashListener;
    public final SettingsController settings;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ReportHolder reportHolder;

    public UncaughtHandler(CrashListener crashListener, SettingsController settings, Thread.UncaughtExceptionHandler defaultHandler, ReportHolder reportHolder) {
        this.crashListener = crashListener;
        this.settings = settings;
        this.defaultHandler = defaultHandler;
        this.reportHolder = reportHolder;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            // Passes null where Crashlytics' handler passes its settings, and skips its checks for
            // a null thread or throwable.
            crashListener.recordException(null, thread, throwable);
        } finally {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
