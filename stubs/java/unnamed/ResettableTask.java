// Stands in for com.google.android.material.textfield.EndIconDelegate (package-private in Material):
// a task bound to the end-icon holder that can be reset.
package unnamed;

public abstract class ResettableTask {
    public final EndIconHolder holder;

    public ResettableTask(EndIconHolder holder) {
        this.holder = holder;
    }

    public abstract void reset();
}
