package unnamed;

/**
 * Holds one cB reference, fixed at construction and not checked for null.
 */
public final class ConfigHolder {
    public final cB config;
    public ConfigHolder(cB config) {
        this.config = config;
    }
}
