package unnamed;

// Stands in for the unidentified default Strategy (the int is its merged-class kind).
public class DefaultStrategy implements Strategy {
    public final int kind;

    public DefaultStrategy(int kind) {
        this.kind = kind;
    }
}
