package unnamed;

import android.content.Context;

// Stands in for androidx.sqlite FrameworkSQLiteOpenHelper: it only keeps its configuration.
public class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;

    /**
     * Never opens a database, unlike the androidx helper.
     */
    public FrameworkSQLiteOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
