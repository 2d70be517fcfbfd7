// Stands in for firebase-sessions SessionDataStoreConfigs: the name of the sessions DataStore.
package unnamed;

public final class StoreNames {
    public static final String SESSION = "firebase_session_settings";
}
