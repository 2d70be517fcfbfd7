/*
 * Shows songs read from the local "audio" table in a RecyclerView, with a search box whose
 * SearchTextWatcher is built on this activity. One MediaPlayer is reused for looping previews
 * through playAudio. The database cursor stays open in songCursor after loading, and playback, the
 * cursor and any running download are torn down in onDestroy. onPause pauses a playing preview and
 * tells the adapter to reset its play state, so the list stays in step with the player.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.database.Cursor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloader;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloaderConfig;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Status;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.SongModel;

import java.util.ArrayList;

import unnamed.ActivityBackHandler;
import unnamed.AdManager;
import unnamed.BackClickListener;
import unnamed.DatabaseHelper;
import unnamed.PlaybackCompletionListener;
import unnamed.SearchTextWatcher;
import unnamed.SongListAdapter;

public class SongSearchActivity extends BaseMainActivity {
    public static final int INITIAL_STATE = 0;
    public DatabaseHelper dbHelper;
    public RecyclerView popularSongsRecycler;
    public SongListAdapter songAdapter;
    public EditText searchEditText;
    public MediaPlayer mediaPlayer;
    /**
     * Starts empty, and each playAudio call overwrites it before it tries to play.
     */
    public String currentUrl = "";
    public final ArrayList songs = new ArrayList<>();
    public Typeface boldTypeface;
    public Typeface regularTypeface;
    public Cursor songCursor;
    public int playbackState = INITIAL_STATE;
    /**
     * Not assigned in this class, so it holds 0 unless another class sets it; onDestroy checks the
     * status of this id.
     */
    public int activeDownloadId;

    /**
     * Records the URL and then (re)starts looping playback of it. Reset is needed so one player
     * can be reused whatever state it is in; it clears looping, which is set again after it.
     * prepare() is synchronous and blocks the calling thread until the source is ready. Any
     * failure is caught, so playback does not start and currentUrl still holds the new value.
     */
    public final void playAudio(String url) {
        currentUrl = url;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // A new completion listener is attached after start on every call, replacing the
            // previous one.
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 3));
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_song_select_all);
        // The downloader is initialized here, before any other PRDownloader call in this activity,
        // including the getStatus check in onDestroy.
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build();
        PRDownloader.initialize(getApplicationContext(), config);
        boldTypeface = Typeface.createFromAsset(getAssets(), "font/roboto_medium.ttf");
        regularTypeface = Typeface.createFromAsset(getAssets(), "font/roboto_regular.ttf");
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new BackClickListener(this, 21));
        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.creation_banner);
        AdManager.getInstance().loadBanner(this, bannerLayout);
        dbHelper = new DatabaseHelper(this);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The player is created and set to loop up front; playAudio resets it and sets looping
        // again before every use.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(true);
        popularSongsRecycler = (RecyclerView) findViewById(R.id.recycler_songs_popular);
        searchEditText = (EditText) findViewById(R.id.edtSearchSong);
        searchEditText.setTypeface(boldTypeface, Typeface.BOLD);
        // open() has to run before the static DatabaseHelper.database is queried on the next line.
        dbHelper.open();
        // The cursor is kept in a field rather than closed after the loop, and onDestroy closes
        // it.
        songCursor = DatabaseHelper.database.rawQuery("select * from audio", null);
        if (songCursor.moveToFirst()) {
            do {
                // The column names must match the audio table exactly. Each row becomes a
                // SongModel whose final argument is always 1.
                int id = songCursor.getInt(songCursor.getColumnIndex("Id"));
                int sound_cat_id = songCursor.getInt(songCursor.getColumnIndex("Cat_Id"));
                String sound_name = songCursor.getString(songCursor.getColumnIndex("soundName"));
                String sound_file = songCursor.getString(songCursor.getColumnIndex("soundFile"));
                String sound_size = songCursor.getString(songCursor.getColumnIndex("soundSize"));
                songs.add(new SongModel(id, sound_cat_id, sound_name, sound_file, sound_size, 1));
            } while (songCursor.moveToNext());
        }
        // The adapter gets both this activity and the final songs list, so it works on the same
        // list instance that was filled above.
        songAdapter = new SongListAdapter(SongSearchActivity.this, this, songs);
        popularSongsRecycler.setLayoutManager(new LinearLayoutManager(SongSearchActivity.this, RecyclerView.VERTICAL, false));
        popularSongsRecycler.setAdapter(songAdapter);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 3));

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 5));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (songCursor != null) {
            songCursor.close();
        }
        // The download with the recorded id is cancelled first, and then every other download is
        // cancelled as well, but only when that id is still running.
        if (PRDownloader.getStatus(activeDownloadId) == Status.RUNNING) {
            PRDownloader.cancel(activeDownloadId);
            PRDownloader.cancelAll();
        }
        playbackState = INITIAL_STATE;
    }

    @Override
    public final void onPause() {
        // The adapter is reset only when something was actually playing, so a paused or idle
        // player leaves the list state untouched.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            songAdapter.resetPlayState();
        }
        super.onPause();
    }
}
