/*
 * Lists the songs of one category chosen on an earlier screen and lets the user request a song's
 * download. onCreate first initializes PRDownloader with its database enabled. It then builds the
 * same blurred bar and progress dialog as the category list, reads the category id, icon and title
 * from the launching intent, and sets up a single-column grid. When online, it queues a category
 * request that receives this activity plus its response and error listeners; when offline, it
 * shows the no-connection layout. requestSongDownload queues a separate request for one song id on
 * the shared application queue.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.songlist;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloader;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloaderConfig;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;

import unnamed.SongAdapter;
import unnamed.SongCategoryRequest;
import unnamed.MoreAppsClickListener;
import unnamed.SongDownloadRequest;
import unnamed.CallbackRouter;
import unnamed.DownloadResponseListener;
import unnamed.SpanLookup;
import unnamed.BackClickListener;
import unnamed.ActivityErrorListener;
import unnamed.ClickDispatcher;
import unnamed.AdManager;
import unnamed.TimeoutPolicy;

public class SongListDownloadActivity extends BaseMainActivity {
    public static final int defaultIndex = 0;
    public RecyclerView songRecyclerView;
    public RelativeLayout noWifiLayout;
    public ArrayList songs;
    public ProgressDialog progressDialog;
    public SongAdapter adapter;
    public TextView titleView;

    /**
     * Falls back to 1, the same default onCreate uses when the intent has no AudioId extra.
     */
    public int audioId = 1;
    public String audioTitle = "";
    public String audioIcon = "";
    public String categoryTitle = "";

    public AlertDialog downloadHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.song_activity_songlist);

        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build();
        // Initialization comes first so the downloader is configured before any download can be
        // started from this screen.
        PRDownloader.initialize(getApplicationContext(), config);

        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();

        final BlurView blurView = findViewById(R.id.llActionBar);
        final BlurViewFacade blurViewFacade = blurView.setupWith(rootView);
        blurViewFacade.setFrameClearDrawable(windowBackground);
        blurViewFacade.setBlurAlgorithm(new RenderScriptBlur(this));
        blurViewFacade.setBlurRadius(1.0f);
        blurViewFacade.setBlurAutoUpdate(true);
        blurViewFacade.setHasFixedTransformationMatrix(true);

        titleView = findViewById(R.id.txtTitle);
        MyApplication app = MyApplication.instance;
        titleView.setTypeface(Typeface.createFromAsset(getAssets(), "font/roboto_medium.ttf"));

        noWifiLayout = findViewById(R.id.llNoWifi);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.app_name));
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);

        Intent intent = getIntent();
        audioId = intent.getIntExtra("AudioId", 1);
        intent.getStringExtra("AudioTitle");
        audioIcon = intent.getStringExtra("AudioIcon");

        // getStringExtra returns null for a missing extra, and the string concatenation below then
        // puts the word null in the title.
        categoryTitle = intent.getStringExtra("CategoryTitle");

        // For example, a category title of Rock gives the title Rock followed by the
        // birthday_songs string.
        titleView.setText(categoryTitle + " " + getString(R.string.birthday_songs));

        songRecyclerView = findViewById(R.id.rv_songList);
        // One span makes the grid a single column, so every row holds one item.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        songRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new SpanLookup(this, 1));

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new BackClickListener(this, 20));

        LottieAnimationView laMoreApps = findViewById(R.id.laMoreApps);
        laMoreApps.setOnClickListener(new MoreAppsClickListener(17));

        boolean isNetworkConnected = MyApplication.getInstance().isNetworkConnected(this);
        if (isNetworkConnected) {
            if (!isFinishing()) {
                // The isFinishing guard avoids showing a dialog on an activity that is already
                // closing.
                progressDialog.show();
            }
            String url = new String(Base64.decode("aHR0cHM6Ly9za3l0ZWNoYXBwcy54eXovU2t5QmlydGhkYXlQYXJ0eVZpZGVvL3NlcnZpY2UvQlNXTkNhdGVnb3J5U29uZy9mb3JtYXRlL2pzb24v", 0));
            CallbackRouter responseListener = new CallbackRouter(this, 17);
            ClickDispatcher errorListener = new ClickDispatcher(this, 27);

            // Unlike the category list, this request receives the activity itself besides its
            // listeners, and no HTTP method is passed to it here.
            SongCategoryRequest songCategoryRequest = new SongCategoryRequest(this, url, responseListener, errorListener);
            songCategoryRequest.setRetryPolicy(new TimeoutPolicy(20000));
            MyApplication.getInstance().addToRequestQueue(songCategoryRequest);
        } else {
            songRecyclerView.setVisibility(View.GONE);
            noWifiLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.flAdPlaceHolder), "No");
    }

    /**
     * Called with a song id. Unlike onCreate, it does not check connectivity or show the progress
     * dialog, and it returns at once, leaving the result to the listeners.
     */
    public final void requestSongDownload(int songId) {
        String url = new String(Base64.decode("aHR0cHM6Ly9za3l0ZWNoYXBwcy54eXovU2t5QmlydGhkYXlQYXJ0eVZpZGVvL3NlcnZpY2UvYnN3bkRvd25sb2FkL2Zvcm1hdGUvanNvbi8=", 0));

        DownloadResponseListener responseListener = new DownloadResponseListener(10);
        ActivityErrorListener errorListener = new ActivityErrorListener(this, 12);

        // The song id travels inside the request object, and both listeners are created fresh for
        // each call, so repeated calls queue independent requests.
        SongDownloadRequest songDownloadRequest = new SongDownloadRequest(url, responseListener, errorListener, songId);
        songDownloadRequest.setRetryPolicy(new TimeoutPolicy(20000));
        MyApplication.getInstance().addToRequestQueue(songDownloadRequest);
    }
}
