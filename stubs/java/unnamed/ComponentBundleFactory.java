package unnamed;

// Stands in for an unidentified Firebase component-plumbing factory merged into DownloadStore.
public interface ComponentBundleFactory {
    Object newFactory();
}
