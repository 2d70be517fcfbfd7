// Stands in for firebase-sessions SessionLifecycleServiceBinder (not on the class path).
package unnamed;

public interface SessionLifecycleServiceBinder {
}
