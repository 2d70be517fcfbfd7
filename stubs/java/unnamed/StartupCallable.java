package unnamed;

import java.util.concurrent.Callable;

// Stands in for the Firebase Crashlytics startup callable run on the startup executor.
public class StartupCallable implements Callable<Void> {
    public final boolean finishInBackground;
    public final CrashCore core;
    public final SettingsController settings;

    public StartupCallable(boolean finishInBackground, CrashCore core, SettingsController settings) {
        this.finishInBackground = finishInBackground;
        this.core = core;
        this.settings = settings;
    }

    @Override
    public Void call() {
        return null;
    }
}
