package unnamed;

// Stands in for an unidentified library Throwable type that ServiceFactory.a rethrows.
public class Ee extends Exception {
    public Ee(String message) {
        super(message);
    }
}
