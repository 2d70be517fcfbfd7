/*
 * Persists download progress in the prdownloader table so a download can be resumed.
 * insertDownloadInfo writes a whole row, updateProgress changes only the byte count and timestamp,
 * queryDownload and findOlderThan read rows back through read, and remove deletes by id. All
 * methods share the one writable database opened in the constructor.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * PRDownloader's database store (prdownloader.db), used when the config enables the database.
 * Errors are printed and never thrown, so a broken database only loses resume data.
 */
public class SqliteDownloadDao implements DownloadDao {

    private final SQLiteDatabase db;

    public SqliteDownloadDao(Context context) {
        // Opening the database creates or upgrades the schema through DownloadDbOpenHelper at
        // version 1; unlike the other methods, a failure here is not caught and reaches the
        // constructor's caller.
        db = new DownloadDbOpenHelper(context, "prdownloader.db", null, 1).getWritableDatabase();
    }

    @Override
    public void insertDownloadInfo(DownloadModel model) {
        try {
            ContentValues values = new ContentValues();
            values.put("id", model.id);
            values.put("url", model.url);
            values.put("etag", model.eTag);
            values.put("dir_path", model.dirPath);
            values.put("file_name", model.fileName);
            values.put("total_bytes", model.totalBytes);
            values.put("downloaded_bytes", model.downloadedBytes);
            values.put("last_modified_at", model.lastModifiedAt);
            // If the values clash with an existing row on a unique column, CONFLICT_REPLACE
            // removes the old row and inserts this one instead of failing.
            db.insertWithOnConflict("prdownloader", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateProgress(int id, long downloadedBytes, long lastModifiedAt) {
        try {
            ContentValues values = new ContentValues();
            values.put("downloaded_bytes", downloadedBytes);
            values.put("last_modified_at", lastModifiedAt);
            // An id with no row matches nothing, so the update changes nothing and raises no
            // error.
            db.update("prdownloader", values, "id = ?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DownloadModel queryDownload(int id) {
        // try-with-resources closes the cursor on every path, including the early return of a
        // found row.
        try (Cursor cursor = db.rawQuery("SELECT * FROM prdownloader WHERE id = ?", new String[]{String.valueOf(id)})) {
            // Only the first matching row is read; with no match the method falls through to null.
            if (cursor.moveToFirst()) {
                return read(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void remove(int id) {
        try {
            db.delete("prdownloader", "id = ?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<DownloadModel> findOlderThan(int days) {
        List<DownloadModel> models = new ArrayList<>();
        // days is widened to long before multiplying: 7 days gives a cutoff 604,800,000 ms before
        // now, while int arithmetic would overflow from 25 days on.
        long cutoff = System.currentTimeMillis() - days * 86_400_000L;
        try (Cursor cursor = db.rawQuery("SELECT * FROM prdownloader WHERE last_modified_at <= ?", new String[]{String.valueOf(cutoff)})) {
            while (cursor.moveToNext()) {
                models.add(read(cursor));
            }
        } catch (Exception e) {
            // An error during the scan keeps the rows already read, so the caller may get a
            // shorter list.
            e.printStackTrace();
        }
        return models;
    }

    /**
     * getColumnIndexOrThrow throws on a missing column, which the callers' catch blocks turn into
     * null or a shorter list.
     */
    private static DownloadModel read(Cursor cursor) {
        DownloadModel model = new DownloadModel();
        model.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        model.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        model.eTag = cursor.getString(cursor.getColumnIndexOrThrow("etag"));
        model.dirPath = cursor.getString(cursor.getColumnIndexOrThrow("dir_path"));
        model.fileName = cursor.getString(cursor.getColumnIndexOrThrow("file_name"));
        model.totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow("total_bytes"));
        model.downloadedBytes = cursor.getLong(cursor.getColumnIndexOrThrow("downloaded_bytes"));
        model.lastModifiedAt = cursor.getLong(cursor.getColumnIndexOrThrow("last_modified_at"));
        return model;
    }
}
