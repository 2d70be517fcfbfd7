package unnamed;

// Stands in for unidentified Firebase component plumbing built from a component pair.
public class ComponentBundle {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;

    public ComponentBundle(PrimaryComponent primary, SecondaryComponent secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
