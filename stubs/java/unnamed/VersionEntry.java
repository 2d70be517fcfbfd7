package unnamed;

// Stands in for firebase-common's LibraryVersion (package-private there): a library name and
// version.
public final class VersionEntry {
    public final String libraryName;
    public final String version;

    public VersionEntry(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
