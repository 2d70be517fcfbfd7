package unnamed;

// Stands in for firebase-sessions' SessionEvent (firebase-sessions is not on the class path).
public class SessionRecord {
}
