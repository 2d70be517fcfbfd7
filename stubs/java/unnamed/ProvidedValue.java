package unnamed;

// Stands in for an unidentified library class that ServiceFactory.get() supplies; the int is its
// merged-class kind.
public class ProvidedValue {
    public final int kind;

    public ProvidedValue(int kind) {
        this.kind = kind;
    }
}
