package unnamed;

/**
 * Marker for the update-check targets of CallbackRouter kind 27; they are only asked for their
 * class when an update is available.
 */
public interface ProxyDispatcher {
}
