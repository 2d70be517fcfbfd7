// Stands in for an unidentified library class built from a WrapperCallback.
package unnamed;

public class CallbackWrapper {
    public final WrapperCallback callback;

    public CallbackWrapper(WrapperCallback callback) {
        this.callback = callback;
    }
}
