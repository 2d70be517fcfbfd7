package unnamed;

/**
 * Adds no members to BaseCallback.
 */
public interface ResultCallback extends BaseCallback {
}
