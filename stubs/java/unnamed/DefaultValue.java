package unnamed;

// Stands in for the unidentified constant a Firebase component factory returns.
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {}
}
