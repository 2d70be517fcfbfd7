// Stands in for the firebase-sessions init coroutine that collects the settings flow into the
// repository (owner); DataStore holds nothing here, so it has nothing to collect.
package unnamed;

public final class SettingsLoader implements Runnable {
    public final Object owner;
    public final Object completion;

    public SettingsLoader(Object owner, Object completion) {
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public void run() {
    }
}
