package unnamed;

import java.util.EnumMap;
import java.util.Map;

// Stands in for firebase-sessions' FirebaseSessionsDependencies (firebase-sessions is not on the
// class path): one Dependency per subscriber name.
public final class SessionsDependencies {
    public static final SessionsDependencies INSTANCE = new SessionsDependencies();

    private static final Map<SessionSubscriberName, Dependency> DEPENDENCIES = new EnumMap<>(SessionSubscriberName.class);

    private SessionsDependencies() {}

    public static synchronized Dependency getDependency(SessionSubscriberName name) {
        Dependency dependency = DEPENDENCIES.get(name);
        if (dependency == null) {
            dependency = new Dependency();
            DEPENDENCIES.put(name, dependency);
        }
        return dependency;
    }
}
