package unnamed;

// Stands in for firebase-sessions' SessionSubscriber.Name (firebase-sessions is not on the class
// path).
public enum SessionSubscriberName {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
