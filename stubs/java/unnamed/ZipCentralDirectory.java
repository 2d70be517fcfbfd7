package unnamed;

// Stands in for androidx.multidex ZipUtil.CentralDirectory (package-private in multidex): where
// the central directory of a ZIP starts and how big it is.
public final class ZipCentralDirectory {
    public long offset;
    public long size;
}
