package unnamed;

// Stands in for Firebase Crashlytics' BuildIdInfo (Crashlytics is not on the class path).
public class BuildIdEntry {
    public final String libraryName;
    public final String arch;
    public final String buildId;

    public BuildIdEntry(String libraryName, String arch, String buildId) {
        this.libraryName = libraryName;
        this.arch = arch;
        this.buildId = buildId;
    }
}
