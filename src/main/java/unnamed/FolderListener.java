package unnamed;

/**
 * A gallery screen told that the user picked a folder in the FolderDialog; the picked one is the
 * folder list's selected folder.
 */
public interface FolderListener {
    void onFolderSelected();
}
