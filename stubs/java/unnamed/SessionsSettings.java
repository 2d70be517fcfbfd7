// Stands in for firebase-sessions SessionsSettings (firebase-sessions is not on the class path).
package unnamed;

public class SessionsSettings {
}
