package unnamed;

import java.util.concurrent.Callable;

// Stands in for a Firebase Crashlytics core callable (the int is its merged-class kind); kind 1
// creates the initialization marker.
public class CoreTask implements Callable<Boolean> {
    public final CrashCore core;
    public final int kind;

    public CoreTask(CrashCore core, int kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return Boolean.FALSE;
    }
}
