package unnamed;

// Stands in for an unidentified Material insets helper: it keeps the left, top and right system
// window insets and applies them when told.
public class InsetsState {
    public int leftInset;
    public int topInset;
    public int rightInset;
    public Runnable onApply;

    public void applyInsets() {
        if (onApply != null) {
            onApply.run();
        }
    }
}
