// Stands in for the FirebaseApp.BackgroundStateChangeListener that a FirebaseApp registers for
// itself (it keeps the app it belongs to).
package unnamed;

public class ForegroundListener {
    public final AppOptions app;

    public ForegroundListener(AppOptions app) {
        this.app = app;
    }
}
