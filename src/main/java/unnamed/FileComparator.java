package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last-modified time, oldest first. MyCreationActivity (kind 4) walks the sorted
 * array backwards, so the newest creation comes first.
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
