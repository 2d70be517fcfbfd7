package unnamed;

// Stands in for the unidentified value a Firebase Provider merged into DownloadStore supplies.
public class SuppliedValue {
}
