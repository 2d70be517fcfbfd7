package unnamed;

/**
 * App-wide constant read by SongListActivity before its request; nothing depends on its value.
 */
public final class AppConstants {
    public static int mode = 0;

    private AppConstants() {
    }
}
