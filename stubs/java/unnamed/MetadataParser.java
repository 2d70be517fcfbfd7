package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

// Stands in for Firebase Crashlytics' CommonUtils stream helpers (Crashlytics is not on the class
// path).
public final class MetadataParser {
    private MetadataParser() {}

    public static String streamToString(InputStream stream) {
        Scanner scanner = new Scanner(stream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (IOException ignored) {
            }
        }
    }
}
