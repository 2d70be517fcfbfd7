package unnamed;

// Stands in for firebase-sessions' FirebaseSessionsDependencies.Dependency: the registered
// subscriber and the mutex that waits for it.
public class Dependency {
    public Object subscriber;
    public Object mutex = new SimpleMutex();
}
