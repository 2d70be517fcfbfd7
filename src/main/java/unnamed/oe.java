package unnamed;

/**
 * PRDownloader's core singleton: holds the executors (k). PRDownloader.shutDown clears l, so the
 * next call makes a new core.
 */
public class oe {

    public static oe l;

    public final vh k = new vh();

    public static synchronized oe r() {
        if (l == null) {
            l = new oe();
        }
        return l;
    }
}
