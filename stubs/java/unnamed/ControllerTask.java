package unnamed;

import java.util.concurrent.Callable;

// Stands in for a Firebase Crashlytics controller callable (the int is its merged-class kind);
// kind 1 opens the session.
public class ControllerTask implements Callable<Void> {
    public final int kind;
    public final CrashController controller;
    public final String sessionId;

    public ControllerTask(int kind, CrashController controller, String sessionId) {
        this.kind = kind;
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public Void call() {
        return null;
    }
}
