/*
 * Contract for work that can be cancelled and asked whether it has been.
 */
package unnamed;

public interface Cancellable {
    public abstract boolean isCancelled();

    public abstract void cancel();
}
