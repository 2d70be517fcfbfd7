package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded template zip (data.json, images/..., the music) into a folder. An entry
 * whose name would land outside that folder ("../x", an absolute path) stops the unpacking with
 * an IOException.
 */
public final class ArchiveExtractor {
    public final String archivePath;

    public ArchiveExtractor(String archivePath) {
        this.archivePath = archivePath;
    }

    /** Writes every entry under targetPath, creating folders as needed; existing files are replaced. */
    public void extractTo(String targetPath) throws IOException {
        File target = new File(targetPath);
        if (!target.isDirectory() && !target.mkdirs()) {
            throw new IOException("Cannot create " + target);
        }
        String root = target.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(archivePath)))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.isDirectory()) {
                    parent.mkdirs();
                }
                copy(zip, out, buffer);
            }
        }
    }

    private static void copy(InputStream in, File out, byte[] buffer) throws IOException {
        try (OutputStream os = new FileOutputStream(out)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
    }
}
