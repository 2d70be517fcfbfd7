/*
 * Opens the SQLite database of partly downloaded files and creates its one table on first use; the
 * name, factory and version come from the caller.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens prdownloader.db and creates its one table.
 */
public class DownloadDbOpenHelper extends SQLiteOpenHelper {

    public DownloadDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, so there is one row per download id; IF NOT EXISTS keeps a
        // repeated create from failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS prdownloader ("
                + "id INTEGER PRIMARY KEY, url VARCHAR, etag VARCHAR, dir_path VARCHAR, "
                + "file_name VARCHAR, total_bytes INTEGER, downloaded_bytes INTEGER, "
                + "last_modified_at INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
