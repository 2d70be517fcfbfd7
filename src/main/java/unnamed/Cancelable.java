/*
 * Adds a single readiness query to BaseOperation.
 */
package unnamed;

public interface Cancelable extends BaseOperation {
    boolean isReady();
}
