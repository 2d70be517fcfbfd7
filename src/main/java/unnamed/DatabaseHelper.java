package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite cache of server content. MyApplication empties every table at start, so the
 * rows only live for one run of the app:
 * <ul>
 * <li>category / gifCategory: GIF categories (FrameActivity / GIFCategoryActivity);</li>
 * <li>gif: GIF search terms of a category (FrameListActivity);</li>
 * <li>storyFrame: story templates of a category (StoryListActivity);</li>
 * <li>animatedCategory / animatedFrame: animated-card categories and cards;</li>
 * <li>categoryAudio / audio: song categories and songs (SongActivity, SongSearchActivity).</li>
 * </ul>
 * The screens query {@link #database} directly after {@link #open()}; rows are read back in the
 * order they were inserted.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "happy_birthday_song.db";
    public static final int DATABASE_VERSION = 1;

    /** The database last opened by any helper. */
    public static SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists category (Id integer, Cat_Name text, CategoryName text, Code text, Cat_img text)");
        db.execSQL("create table if not exists gifCategory (Id integer, Cat_Name text, CategoryName text, Code text, Cat_img text)");
        db.execSQL("create table if not exists gif (Id integer, Cat_Id integer, Name text, Thumbnail text)");
        db.execSQL("create table if not exists storyFrame (Id integer, Cat_Id integer, SubId integer, PetaId integer, Thumbnail text, VideoFile text, ZipFile text, Txt text, Img text, Lock integer)");
        db.execSQL("create table if not exists animatedCategory (Id integer, Cat_Name text, CategoryName text, Cat_img text)");
        db.execSQL("create table if not exists animatedFrame (Id integer, Cat_Id integer, SubId integer, PetaId integer, Thumbnail text, VideoFile text, ZipFile text, Txt text, Img text, Lock integer)");
        db.execSQL("create table if not exists categoryAudio (Id integer, Cat_Name text, Cat_img text)");
        db.execSQL("create table if not exists audio (Id integer, Cat_Id integer, soundName text, soundFile text, soundSize text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only cached server content is kept, so an upgrade starts from empty tables.
        db.execSQL("drop table if exists category");
        db.execSQL("drop table if exists gifCategory");
        db.execSQL("drop table if exists gif");
        db.execSQL("drop table if exists storyFrame");
        db.execSQL("drop table if exists animatedCategory");
        db.execSQL("drop table if exists animatedFrame");
        db.execSQL("drop table if exists categoryAudio");
        db.execSQL("drop table if exists audio");
        onCreate(db);
    }

    /** Opens the database for reading and writing and publishes it in {@link #database}. */
    public void open() {
        database = getWritableDatabase();
    }

    /** Same as {@link #open()}. */
    public void openDatabase() {
        open();
    }

    /**
     * The callers double single quotes, as SQL string literals need. The values are bound as
     * parameters here, so the doubling is undone to store the text itself.
     */
    private static String text(String value) {
        return value == null ? null : value.replace("''", "'");
    }

    private long insert(String table, ContentValues values) {
        open();
        return database.insert(table, null, values);
    }

    private static ContentValues categoryValues(int catId, String category, String categoryName, String image) {
        ContentValues values = new ContentValues();
        values.put("Id", catId);
        values.put("Cat_Name", text(category));
        values.put("CategoryName", text(categoryName));
        values.put("Cat_img", image);
        return values;
    }

    /** A GIF category of FrameActivity (table category). */
    public void insertFrameCategory(int catId, String category, String categoryName, String code, String icon) {
        ContentValues values = categoryValues(catId, category, categoryName, icon);
        values.put("Code", text(code));
        insert("category", values);
    }

    /** A GIF category of GIFCategoryActivity (table gifCategory). */
    public void insertGifCategory(int catId, String category, String categoryName, String code, String icon) {
        ContentValues values = categoryValues(catId, category, categoryName, icon);
        values.put("Code", text(code));
        insert("gifCategory", values);
    }

    /** An animated-card category (table animatedCategory). */
    public void insertCategory(int catId, String category, String categoryName, String icon) {
        insert("animatedCategory", categoryValues(catId, category, categoryName, icon));
    }

    /** A GIF search term of a category (table gif). */
    public void insertFrame(int id, int catId, String name, String thumbnail) {
        ContentValues values = new ContentValues();
        values.put("Id", id);
        values.put("Cat_Id", catId);
        values.put("Name", text(name));
        values.put("Thumbnail", thumbnail);
        insert("gif", values);
    }

    private static ContentValues frameValues(int id, int catId, int subId, int petaId, String thumbnail, String zipFile, String txt, String img, int lock) {
        ContentValues values = new ContentValues();
        values.put("Id", id);
        values.put("Cat_Id", catId);
        values.put("SubId", subId);
        values.put("PetaId", petaId);
        values.put("Thumbnail", thumbnail);
        values.put("ZipFile", zipFile);
        values.put("Txt", text(txt));
        values.put("Img", text(img));
        values.put("Lock", lock);
        return values;
    }

    /** An animated card (table animatedFrame). */
    public void insertGreeting(int id, int catId, int subId, int petaId, String thumbnail, String videoFile, String zipFile, String txt, String img, int lock) {
        ContentValues values = frameValues(id, catId, subId, petaId, thumbnail, zipFile, txt, img, lock);
        values.put("VideoFile", videoFile);
        insert("animatedFrame", values);
    }

    /** A story template; stories have no video (table storyFrame). */
    public void insertStory(int id, int catId, int subId, int petaId, String thumbnail, String zipFile, String txt, String img, int lock) {
        insert("storyFrame", frameValues(id, catId, subId, petaId, thumbnail, zipFile, txt, img, lock));
    }

    /** A song category of SongActivity's tabs (table categoryAudio). */
    public void insertSongCategory(int catId, String category, String icon) {
        ContentValues values = new ContentValues();
        values.put("Id", catId);
        values.put("Cat_Name", text(category));
        values.put("Cat_img", icon);
        insert("categoryAudio", values);
    }

    /** A song of a category (table audio). */
    public void insertSong(int id, int catId, String soundName, String soundFile, String soundSize) {
        ContentValues values = new ContentValues();
        values.put("Id", id);
        values.put("Cat_Id", catId);
        values.put("soundName", text(soundName));
        values.put("soundFile", soundFile);
        values.put("soundSize", soundSize);
        insert("audio", values);
    }

    /**
     * Run after a batch of songs of the category was stored: a song stored twice (the same page
     * fetched again) keeps only its first row.
     */
    public void syncCategory(int catId) {
        open();
        database.execSQL("delete from audio where Cat_Id = ? and rowid not in (select min(rowid) from audio where Cat_Id = ? group by Id)", new Object[]{catId, catId});
    }

    /** The songs of a category, in the order they were stored. */
    public Cursor getSongsByCategory(int catId) {
        open();
        return database.rawQuery("select * from audio where Cat_Id = ? order by rowid", new String[]{String.valueOf(catId)});
    }
}
