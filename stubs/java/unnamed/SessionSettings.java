package unnamed;

// Stands in for firebase-sessions' SettingsProvider (firebase-sessions is not on the class path):
// null means the setting is not set.
public interface SessionSettings {
    TimeoutDuration getSessionsRestartTimeout();

    Double getSamplingRate();

    Boolean isSessionsEnabled();
}
