package unnamed;

// Stands in for unidentified Firebase component plumbing: two components held together.
public class ComponentPair {
    public Object primary;
    public Object secondary;
}
