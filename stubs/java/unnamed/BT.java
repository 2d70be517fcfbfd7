package unnamed;

// Stands in for an unidentified library class that ServiceFactory.get() supplies; the int is its
// merged-class kind.
public class BT {
    public final int kind;

    public BT(int kind) {
        this.kind = kind;
    }
}
