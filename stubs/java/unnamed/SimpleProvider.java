package unnamed;

// Stands in for small Firebase Crashlytics helpers merged into one class (the int is their kind): the
// system time provider and a stack-trace trimming strategy.
public class SimpleProvider implements TrimStrategy {
    public final int kind;

    public SimpleProvider(int kind) {
        this.kind = kind;
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
