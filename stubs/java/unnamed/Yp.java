package unnamed;

import android.content.Context;

// Stands in for androidx.sqlite FrameworkSQLiteOpenHelper: it only keeps its configuration.
public class Yp implements DO {
    public final Context context;
    public final String name;
    public final w7 callback;
    public final boolean useNoBackupDirectory;

    public Yp(Context context, String name, w7 callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
