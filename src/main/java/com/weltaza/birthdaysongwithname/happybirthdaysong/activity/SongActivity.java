/*
 * Lets the user browse song categories and play songs from a local database, which is filled from
 * a web API when empty. onCreate sets up the player, downloader, fonts, banner and lists. If the
 * network is connected, it then loads the stored categories or requests them from the server.
 * reloadSongs switches the song list to another category, and playSong streams a URL through the
 * single shared MediaPlayer, looped. onPause pauses playback, and onDestroy releases the player
 * and cancels any running download.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloader;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloaderConfig;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Status;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.CategoryModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.ApiInterface;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.SongModel;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.ApiCallback;
import unnamed.ContentAdapter;
import unnamed.DatabaseHelper;
import unnamed.MoreAppsClickListener;
import unnamed.PlaybackCompletionListener;
import unnamed.RetrofitClient;
import unnamed.ScrollListener;
import unnamed.SongAdapter;
import unnamed.SongClickListener;
import unnamed.SongFetchCallback;
import unnamed.ToastUtil;

public class SongActivity
        extends BaseMainActivity {
    public static final int defValue = 0;
    /**
     * This list is final: loadCategories clears and refills it instead of replacing it, so the
     * same object stays in place.
     */
    public final ArrayList categories = new ArrayList();
    public SongActivity activity;
    /**
     * loadSongs replaces this with a new list and hands that list to a new SongAdapter.
     * reloadSongs then clears and refills that same list in place, which is how the adapter sees
     * the new songs.
     */
    public ArrayList songs;
    public ContentAdapter categoryAdapter;
    public int categoryId;
    public DatabaseHelper databaseHelper;
    public int downloadId;
    public ImageView backImage;
    public MediaPlayer mediaPlayer;
    public Typeface mediumFont;
    public TextView phoneStorageText;
    public ProgressBar progressBar;
    public RelativeLayout progressLayout;
    public RecyclerView categoriesList;
    public RecyclerView songsList;
    public SongAdapter songAdapter;
    public boolean songsLoaded;
    public int selectedIndex;
    public TextView titleText;
    public LottieAnimationView lottieView;
    /**
     * Holds the URL last passed to playSong. It starts empty.
     */
    public String playingUrl;
    public Typeface regularFont;
    /**
     * Reset to 0 on every category switch and on destroy.
     */
    public int songPosition;

    public SongActivity() {
        this.playingUrl = "";
        this.songsLoaded = false;
        this.selectedIndex = 0;
        this.songs = new ArrayList();
        this.songPosition = 0;
    }

    public final void playSong(final String songUrl) {
        // The URL is stored before any player call, so it holds the requested song even if
        // preparing fails and the exception is only printed.
        this.playingUrl = songUrl;
        try {
            // The player from onCreate is reused. A new one is made only if none exists.
            if (this.mediaPlayer == null) {
                this.mediaPlayer = new MediaPlayer();
            }
            // reset() returns the player to its idle state, the only state that allows
            // setDataSource. This lets a second song play on the same instance. It also clears
            // looping, so that is set again for each song.
            this.mediaPlayer.reset();
            this.mediaPlayer.setLooping(true);
            this.mediaPlayer.setDataSource(songUrl);
            // prepare() is synchronous, so for a network URL this call blocks the calling thread
            // until the source is ready to play.
            this.mediaPlayer.prepare();
            this.mediaPlayer.start();
            // With looping on, MediaPlayer starts the track over at its end instead of calling the
            // completion listener.
            this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new song list for the category from the local database, then creates a fresh
     * SongAdapter and a vertical layout for it. songsList must already have been looked up in
     * onCreate.
     */
    public final void loadSongs(int categoryId) {
        this.songs = new ArrayList();
        Cursor cursor = this.databaseHelper.getSongsByCategory(categoryId);
        // moveToFirst returns false for an empty cursor. With no rows, the list stays empty and
        // the adapter shows nothing.
        if (cursor.moveToFirst()) {
            do {
                // getColumnIndex returns -1 for a missing column, which makes the getter throw.
                this.songs.add(new SongModel(cursor.getInt(cursor.getColumnIndex("Id")), categoryId, cursor.getString(cursor.getColumnIndex("soundName")), cursor.getString(cursor.getColumnIndex("soundFile")), cursor.getString(cursor.getColumnIndex("soundSize")), 1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.songAdapter = new SongAdapter(this, this, this.songs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        this.songsList.setLayoutManager(layoutManager);
        this.songsList.setAdapter(this.songAdapter);
        this.songsList.addOnScrollListener(new ScrollListener(this, 2));
    }

    /**
     * Switches the song list to another category and reuses the adapter made by loadSongs.
     * loadSongs must have run first, or songAdapter is null when it is notified.
     */
    public final void reloadSongs(int categoryId) {
        // Stop any download still running for the previous category
        if (PRDownloader.getStatus(this.downloadId) == Status.RUNNING) {
            PRDownloader.cancel(this.downloadId);
            PRDownloader.cancelAll();
        }
        this.songPosition = 0;
        this.songsLoaded = true;
        Cursor cursor = this.databaseHelper.getSongsByCategory(categoryId);
        if (cursor.getCount() != 0) {
            this.songsList.setVisibility(View.VISIBLE);
            // The list is emptied and the adapter notified before the refill, so RecyclerView
            // drops the old category's rows. removeAllViewsInLayout then detaches any views still
            // laid out.
            this.songs.clear();
            this.songAdapter.notifyDataSetChanged();
            this.songsList.removeAllViewsInLayout();
            if (cursor.moveToFirst()) {
                do {
                    this.songs.add(new SongModel(cursor.getInt(cursor.getColumnIndex("Id")), categoryId, cursor.getString(cursor.getColumnIndex("soundName")), cursor.getString(cursor.getColumnIndex("soundFile")), cursor.getString(cursor.getColumnIndex("soundSize")), 1));
                } while (cursor.moveToNext());
            }
            cursor.close();
            this.songAdapter.notifyDataSetChanged();
            this.songsLoaded = true;
        } else {
            // Nothing cached locally: fetch the category's songs from the server
            this.songsList.setVisibility(View.GONE);
            this.progressLayout.setVisibility(View.VISIBLE);
            cursor.close();
            // enqueue runs the request asynchronously, so this method returns right away with the
            // list hidden and the progress layout showing.
            RetrofitClient.getInstance().retrofit.create(ApiInterface.class).getAllCategoryByID(String.valueOf(this.categoryId), "0").enqueue(new ApiCallback(this, 1));
        }
    }

    /**
     * Reads every category row into categories, shows them in a horizontal list and selects the
     * first one. That category's songs come from the database if any are stored, otherwise from
     * the server. At least one category row is required, since get(0) throws on an empty list.
     */
    public final void loadCategories() {
        this.categories.clear();
        this.databaseHelper.open();
        Cursor cursor = DatabaseHelper.database.rawQuery("select * from categoryAudio", null);
        if (cursor.moveToFirst()) {
            do {
                this.categories.add(new CategoryModel(cursor.getInt(cursor.getColumnIndex("Id")), cursor.getString(cursor.getColumnIndex("Cat_Name")), cursor.getString(cursor.getColumnIndex("Cat_img")), false));
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.categoryAdapter = new ContentAdapter(this, this, this.categories);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The manager is created vertical and then switched to horizontal, so the categories
        // scroll sideways.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        this.categoriesList.setLayoutManager(layoutManager);
        this.categoriesList.setAdapter(this.categoryAdapter);
        this.categoryId = ((CategoryModel) this.categories.get(0)).Cat_Id;
        cursor = this.databaseHelper.getSongsByCategory(this.categoryId);
        // This cursor is opened only to count rows. loadSongs runs its own query on the same
        // category.
        int songCount = cursor.getCount();
        cursor.close();
        if (songCount != 0) {
            loadSongs(((CategoryModel) this.categories.get(0)).Cat_Id);
            return;
        }
        this.songsList.setVisibility(View.GONE);
        this.progressLayout.setVisibility(View.VISIBLE);
        // This path reports through SongFetchCallback with index 0, while reloadSongs uses
        // ApiCallback with index 1.
        RetrofitClient.getInstance().retrofit.create(ApiInterface.class).getAllCategoryByID(String.valueOf(this.categoryId), "0").enqueue(new SongFetchCallback(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_select);
        // The downloader has to be initialized before reloadSongs or onDestroy can query or cancel
        // a download.
        PRDownloaderConfig downloaderConfig = PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build();
        PRDownloader.initialize(getApplicationContext(), downloaderConfig);
        this.backImage = (ImageView) findViewById(R.id.imgBack);
        this.titleText = (TextView) findViewById(R.id.txtTitle);
        this.lottieView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
        this.titleText.setText(getString(R.string.select_music));
        this.lottieView.setOnClickListener(new MoreAppsClickListener(15));
        this.backImage.setOnClickListener(new SongClickListener(this, 0));
        this.activity = this;
        this.phoneStorageText = (TextView) findViewById(R.id.txtPhoneStorage);
        this.progressLayout = (RelativeLayout) findViewById(R.id.rlProgressBarThemes);
        AssetManager assetManager = getAssets();
        MyApplication myApplication = MyApplication.instance;
        this.mediumFont = Typeface.createFromAsset(assetManager, "font/roboto_medium.ttf");
        this.regularFont = Typeface.createFromAsset(getAssets(), "font/roboto_regular.ttf");
        this.phoneStorageText.setTypeface(regularFont, Typeface.NORMAL);

        LinearLayout bannerAdLayout = (LinearLayout) findViewById(R.id.creation_banner);
        AdManager.getInstance().loadBanner(this, bannerAdLayout);
        this.phoneStorageText.setOnClickListener(new SongClickListener(this, 1));
        findViewById(R.id.searchView).setOnClickListener(new SongClickListener(this, 2));
        this.databaseHelper = new DatabaseHelper(this.activity);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The player is created with looping on. playSong reuses this instance and sets looping
        // again after each reset.
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setLooping(true);
        this.songsList = (RecyclerView) findViewById(R.id.recycler_songs_popular);
        this.categoriesList = (RecyclerView) findViewById(R.id.recycler_songs_albums_popular);
        MyApplication.getInstance().getClass();
        // Without a connection nothing is loaded: both lists keep no adapter and only an error
        // toast appears.
        if (MyApplication.isNetworkConnected(this)) {
            this.databaseHelper.open();
            Cursor cursor = DatabaseHelper.database.rawQuery("select * from categoryAudio", null);
            // Use cached categories if present, otherwise download them
            if (cursor.getCount() != 0) {
                // loadCategories opens the database again and reruns the same query. This cursor
                // serves only for its count and is closed below on both branches.
                loadCategories();
            } else {
                RetrofitClient.getInstance().retrofit.create(ApiInterface.class).getAllCategory(getPackageName()).enqueue(new ApiCallback(this, 0));
            }
            cursor.close();
            return;
        }
        ToastUtil.error(this, getString(R.string.no_internet_connection)).show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 101 and 102 are handled the same way: report RESULT_OK to the caller and
        // close this screen. Any other code is ignored.
        if (requestCode == 101) {
            try {
                setResult(RESULT_OK);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (requestCode == 102) {
            try {
                setResult(RESULT_OK);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.mediaPlayer != null) {
            // release() frees the player's native resources, and the instance cannot be used after
            // this.
            this.mediaPlayer.release();
        }
        // A download still running under downloadId is cancelled together with every other queued
        // download, so none outlive the screen.
        if (PRDownloader.getStatus(this.downloadId) == Status.RUNNING) {
            PRDownloader.cancel(this.downloadId);
            PRDownloader.cancelAll();
        }
        this.songPosition = 0;
    }

    @Override
    public final void onPause() {
        // Only a player that is actually playing gets paused. The adapter is then refreshed so its
        // rows are rebound after the pause.
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.songAdapter.notifyDataSetChanged();
        }
        super.onPause();
    }
}
