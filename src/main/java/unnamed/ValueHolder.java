package unnamed;

/**
 * Update-info listener of the immediate in-app update on the main menu (kind 13): CallbackRouter
 * kind 27 only hands it the news of an available update, and it does nothing with it.
 */
public final class ValueHolder implements ProxyDispatcher {
    public final int kind;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
