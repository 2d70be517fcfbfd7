package unnamed;

// Stands in for Firebase Crashlytics' StackTraceTrimmingStrategy.
public interface TrimStrategy {
}
