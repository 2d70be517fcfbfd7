package unnamed;

/**
 * Holds one HeldConfig reference, fixed at construction and not checked for null.
 */
public final class ConfigHolder {
    public final HeldConfig config;
    public ConfigHolder(HeldConfig config) {
        this.config = config;
    }
}
