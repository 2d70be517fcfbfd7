package unnamed;

// Stands in for Firebase Crashlytics' CrashlyticsAppQualitySessionsSubscriber (Crashlytics is not
// on the class path).
public class SessionSubscriber {
    public final DataCollectionGate gate;
    public final FileStore fileStore;

    public SessionSubscriber(DataCollectionGate gate, FileStore fileStore) {
        this.gate = gate;
        this.fileStore = fileStore;
    }
}
