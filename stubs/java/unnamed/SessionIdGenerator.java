package unnamed;

import java.util.UUID;

// Stands in for Firebase Crashlytics' CLSUUID: a new session id each time one is made.
public class SessionIdGenerator {
    public static String sessionId;

    public SessionIdGenerator(InstallIdProvider idProvider) {
        sessionId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }
}
