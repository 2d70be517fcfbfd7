package unnamed;

// Stands in for an unidentified library callback told when a view is hidden.
public interface VisibilityCallback {
    void onHidden(int reason);
}
