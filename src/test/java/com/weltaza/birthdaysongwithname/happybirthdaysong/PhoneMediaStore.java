package com.weltaza.birthdaysongwithname.happybirthdaysong;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part: the phone's media provider (MediaStore authority), holding the audio and image
 * rows a test inserts through the ContentResolver. Queries run in SQLite, so columns, selection and sort
 * order behave as on a device.
 */
public class PhoneMediaStore extends ContentProvider {
    private static final String[] IMAGE_COLUMNS = {
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DESCRIPTION, MediaStore.Images.Media.IS_PRIVATE, MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE, MediaStore.Images.Media.MINI_THUMB_MAGIC, MediaStore.Images.Media.PICASA_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN};
    /** Every cursor the provider has handed out in this test, so a test can see which are closed. */
    static final List<Cursor> cursors = new ArrayList<>();
    private SQLiteDatabase db;

    /** Registers the provider under the MediaStore authority for this test. */
    static void install() {
        cursors.clear();
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT,"
                + " duration INTEGER, _data TEXT, date_added INTEGER)");
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, " + String.join(", ", IMAGE_COLUMNS) + ")");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        cursors.add(cursor);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().contains("images") ? "images" : "audio";
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }
}
