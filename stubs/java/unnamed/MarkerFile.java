package unnamed;

// Stands in for Firebase Crashlytics' CrashlyticsFileMarker (kind, name, file store) and, with
// the one-argument constructor, its LogFileManager; Crashlytics is not on the class path.
public class MarkerFile {
    public final int kind;
    public final Object name;
    public final Object fileStore;

    public MarkerFile(int kind, String name, FileStore fileStore) {
        this.kind = kind;
        this.name = name;
        this.fileStore = fileStore;
    }

    public MarkerFile(FileStore fileStore) {
        this.kind = 0;
        this.name = null;
        this.fileStore = fileStore;
    }
}
