// Stands in for com.bumptech.glide.load.engine.EngineResource (package-private): a reference-counted
// resource.
package unnamed;

public class CountedResource {
    private int acquired;

    public synchronized void acquire() {
        ++acquired;
    }

    public synchronized int acquiredCount() {
        return acquired;
    }
}
