/*
 * Shows the story frames of one category as a two-column grid, read from the local storyFrame
 * table by the category id passed in the intent. onCreate prepares the downloader and copies two
 * stored preference strings into MyApplication fields. When online, it builds the grid at once if
 * the table already has rows for the category; otherwise it asks the API for that category and
 * shows the progress layout meanwhile. loadFrames rebuilds the list from the database and mixes in
 * ad placeholders unless the remote config value "nativeAds" is "None".
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloader;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloaderConfig;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Status;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.FrameModel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import unnamed.ApiClientProvider;
import unnamed.BackClickListener;
import unnamed.CallbackRouter;
import unnamed.DatabaseHelper;
import unnamed.MoreAppsClickListener;
import unnamed.RemoteConfig;
import unnamed.SpanLookup;
import unnamed.StoryAdapter;
import unnamed.ToastUtil;

public class StoryListActivity extends BaseMainActivity {
    public static final int DEFAULT_ZERO = 0;
    /**
     * Frame items and ad placeholders in display order; loadFrames replaces this list on every
     * call and builds the adapter on the new list.
     */
    public ArrayList frameList = new ArrayList();
    public StoryAdapter adapter;
    public SharedPreferences sharedPreferences;
    public ImageView backButton;
    public LottieAnimationView moreAppsView;
    public RelativeLayout progressLayout;
    public DatabaseHelper databaseHelper;
    public int categoryId = 1;
    public String subscribed = "FALSE";
    public int downloadId = 0;
    public RecyclerView categoryList;
    public AdLoader adLoader;
    public NativeAd nativeAd;
    /**
     * True until the first ad placeholder is placed; it switches loadFrames from the "after the
     * second frame" rule to the "every eight frames" rule.
     */
    public boolean awaitingFirstAd = true;
    public boolean adInitialized = false;
    public boolean adRequested = false;

    /**
     * Needs the views and databaseHelper that onCreate sets up. Each call shows the grid, hides
     * the progress layout and creates a new adapter and layout manager.
     */
    public final void loadFrames() {
        categoryList.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        frameList = new ArrayList();
        databaseHelper.openDatabase();
        Cursor cursor = DatabaseHelper.database.rawQuery("select * from storyFrame where Cat_Id=" + categoryId, null);
        // The ad state is reset before the loop, so each rebuild places ads from the start instead
        // of carrying on from an earlier list.
        awaitingFirstAd = true;
        adInitialized = false;
        adRequested = false;
        nativeAd = null;
        if (cursor.moveToFirst()) {
            int index = 0;
            do {
                frameList.add(new FrameModel(cursor.getInt(cursor.getColumnIndex("Id")),
                        cursor.getInt(cursor.getColumnIndex("Cat_Id")),
                        cursor.getString(cursor.getColumnIndex("Thumbnail")),
                        cursor.getString(cursor.getColumnIndex("VideoFile")),
                        cursor.getString(cursor.getColumnIndex("ZipFile")),
                        cursor.getString(cursor.getColumnIndex("Txt")),
                        cursor.getString(cursor.getColumnIndex("Img")),
                        1,
                        cursor.getInt(cursor.getColumnIndex("Lock"))));
                // Worked example with ads on: index 0 is the first frame. At index 1 (the second
                // frame) an ad follows and index becomes -1, so the increment gives 0 for the
                // third frame. After that an ad follows each frame whose index mod 8 is 7, giving
                // F1, F2, ad, F3 to F10, ad, F11 to F18, ad.
                if (!RemoteConfig.getInstance().getString("nativeAds")
                        .equalsIgnoreCase("None")) {
                    if (awaitingFirstAd) {
                        if (index == 1) {
                            FrameModel frameModel = new FrameModel();
                            frameModel.setId(1);
                            frameModel.setViewType(2); // for ad
                            frameList.add(frameModel);
                            awaitingFirstAd = false;
                            index = -1;
                        }
                    } else {
                        if (index % 8 == 7) {
                            FrameModel frameModel = new FrameModel();
                            frameModel.setId(1);
                            frameModel.setViewType(2); // for ad
                            frameList.add(frameModel);
                        }
                    }
                }
                index++;
            } while (cursor.moveToNext());
        }
        cursor.close();
        adapter = new StoryAdapter(this, frameList, this);
        // Two columns; SpanLookup gets the activity and the same count 2 to set each item's span
        // size.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        categoryList.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new SpanLookup(this, 2));
        categoryList.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gif_activity_frame);
        // Falls back to category 1 when the intent carries no "id".
        this.categoryId = getIntent().getIntExtra("id", 1);
        getIntent().getStringExtra("name");
        this.databaseHelper = new DatabaseHelper(this);
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build();
        PRDownloader.initialize(getApplicationContext(), config);
        this.sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        MyApplication.storagePathCache = this.sharedPreferences.getString("adsBanners", "");
        MyApplication.audioPathCache = this.sharedPreferences.getString("adsInterstitial", "");

        backButton = findViewById(R.id.imgBack);
        moreAppsView = findViewById(R.id.laMoreApps);
        categoryList = findViewById(R.id.rvCategoryList);
        progressLayout = findViewById(R.id.rlProgressBarThemes);

        if (MyApplication.getInstance().isNetworkConnected(this)) {
            this.databaseHelper.openDatabase();
            // This cursor is used only for its row count; loadFrames runs its own query to read
            // the rows.
            Cursor cursor = DatabaseHelper.database.rawQuery("select * from storyFrame where Cat_Id=" + this.categoryId, null);
            if (cursor.getCount() != 0) {
                loadFrames();
            } else if (MyApplication.storagePathCache.equalsIgnoreCase("") || MyApplication.storagePathCache.isEmpty()) {
                ToastUtil.makeToast(this, getString(R.string.no_internet_connection)).show();
            } else {
                categoryList.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                // The request sends the category id as text, "0" and the package name. Its reply
                // goes to CallbackRouter with code 21, and the grid is hidden behind the progress
                // layout while it is awaited.
                ApiClientProvider.getInstance().getApiService().getStoryFrameCategoryById(String.valueOf(this.categoryId), "0", getPackageName()).enqueue(new CallbackRouter(this, 21));
            }
            cursor.close();
        } else {
            ToastUtil.makeToast(this, getString(R.string.no_internet_connection)).show();
        }
        backButton.setOnClickListener(new BackClickListener(this, 23));
        moreAppsView.setOnClickListener(new MoreAppsClickListener(21));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("birthday_song_with_name", MODE_PRIVATE);
        sharedPrefs.edit();
        // When the key is absent, subscribed becomes an empty string rather than keeping its
        // initial "FALSE".
        if (sharedPrefs.contains("SUBSCRIBED")) {
            subscribed = sharedPrefs.getString("SUBSCRIBED", null);
        } else {
            subscribed = "";
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only a download still running is cancelled; cancelAll then stops every other
        // PRDownloader request as well.
        if (PRDownloader.getStatus(this.downloadId) == Status.RUNNING) {
            PRDownloader.cancel(this.downloadId);
            PRDownloader.cancelAll();
        }
    }
}
