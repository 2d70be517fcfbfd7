package unnamed;

// Stands in for a Firebase Crashlytics core runnable (the int is its merged-class kind); kind 9
// handles a previous crash.
public class CoreRunnable implements Runnable {
    public final CrashCore core;
    public final SettingsController settings;
    public final int kind;
    public final boolean flag;

    public CoreRunnable(CrashCore core, SettingsController settings, int kind, boolean flag) {
        this.core = core;
        this.settings = settings;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
