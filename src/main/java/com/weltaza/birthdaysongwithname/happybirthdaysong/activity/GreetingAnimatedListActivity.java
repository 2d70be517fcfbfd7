/*
 * Lists the animated cards of one category, whose id arrives in the launching intent, in a
 * two-column grid with native ad items mixed in. onCreate initializes the download library and
 * wires the back and more-apps controls. Then, only when a network connection is reported, it
 * builds the grid from the animatedFrame rows stored for that category. If none are stored and the
 * shared base path is set, it hides the grid behind a progress layout and requests the category's
 * frames from the API. loadFrames turns rows into FrameModel items, inserting ad items as it goes.
 * onResume refreshes the subscription flag, and onDestroy clears preference keys and stops a
 * running download.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloader;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloaderConfig;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Status;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.FrameModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.ApiInterface;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.CallbackRouter;
import unnamed.DatabaseHelper;
import unnamed.FrameAdapter;
import unnamed.BackClickListener;
import unnamed.MoreAppsClickListener;
import unnamed.RemoteConfig;
import unnamed.SpanLookup;
import unnamed.ToastUtil;

public class GreetingAnimatedListActivity extends BaseMainActivity {
    public static final int defaultValue = 0;
    public NativeAd nativeAd;
    public AdLoader adLoader;
    /**
     * Ad bookkeeping that loadFrames resets on each call; firstAdPending switches the insertion
     * rule once the first ad item is placed.
     */
    public boolean firstAdPending = true;
    public boolean adLoaded = false;
    public boolean nativeAdLoading = false;
    /**
     * Holds "FALSE" only until onResume, which runs after onCreate, overwrites it from stored
     * preferences.
     */
    public String subscriptionStatus = "FALSE";
    public ImageView backButton;
    public TextView titleText;
    public LottieAnimationView moreAppsAnimation;
    public DatabaseHelper databaseHelper;
    public RecyclerView frameList;
    public RelativeLayout progressBar;
    public FrameAdapter frameAdapter;
    public int categoryId = 1;
    public ArrayList frames = new ArrayList();
    /**
     * Download id that onDestroy checks and cancels; it starts at 0.
     */
    public int downloadId = 0;

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("birthday_song_with_name", MODE_PRIVATE);
        preferences.edit();
        // An absent SUBSCRIBED key yields an empty string rather than null.
        subscriptionStatus = preferences.contains("SUBSCRIBED") ? preferences.getString("SUBSCRIBED", null) : "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_activity_frame);
        MyApplication.debugMode = false;
        // A missing "id" extra gives 0, so the queries below then select frames with Cat_Id 0.
        categoryId = getIntent().getIntExtra("id", 0);
        databaseHelper = new DatabaseHelper(this);



        // Initializes the downloader with its database enabled on each creation of this screen;
        // onDestroy queries download status through it.
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build();
        PRDownloader.initialize(getApplicationContext(), config);
        getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

        backButton = findViewById(R.id.imgBack);

        titleText = findViewById(R.id.txtTitle);
        moreAppsAnimation = findViewById(R.id.laMoreApps);


        titleText.setText(getString(R.string.birthday_animated_card));
        moreAppsAnimation.setOnClickListener(new MoreAppsClickListener(7));
        backButton.setOnClickListener(new BackClickListener(this, 7));
        frameList = findViewById(R.id.rvCategoryList);
        progressBar = findViewById(R.id.rlProgressBarThemes);

        // Without a reported connection only a toast appears, even when frames for this category
        // are stored.
        if (MyApplication.getInstance().isNetworkConnected(this)) {
            databaseHelper.openDatabase();
            // Counts stored frames for the category; this cursor stays open until after the
            // branch, so loadFrames runs its own query while it is open.
            Cursor autoCursor = DatabaseHelper.database.rawQuery("select * from animatedFrame where Cat_Id=" + categoryId, null);
            if (autoCursor.getCount() != 0) {
                loadFrames();
            } else if (MyApplication.imagePathCache.equalsIgnoreCase("") || MyApplication.imagePathCache.isEmpty()) {
                ToastUtil.makeToast(this, getString(R.string.no_internet_connection)).show();
            } else {
                frameList.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // The category id is sent as a string together with "0" and the package name, and
                // the CallbackRouter receives this activity.
                ApiClient.getInstance().retrofit.create(ApiInterface.class).getAnimatedFrameCategoryById(String.valueOf(categoryId), "0", getPackageName()).enqueue(new CallbackRouter(this, 1));
            }
            autoCursor.close();
        } else {
            ToastUtil.makeToast(this, getString(R.string.no_internet_connection)).show();
        }
    }

    public final void loadFrames() {
        frameList.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // A new list replaces the field rather than clearing it, so the previous adapter keeps its
        // own list until the new adapter is attached.
        frames = new ArrayList<FrameModel>();
        databaseHelper.openDatabase();
        Cursor autoCursor = DatabaseHelper.database.rawQuery("select * from animatedFrame where Cat_Id="+categoryId, null);
        int count = 0;
        // Resetting the ad flags here makes each call place ads from the start of the new list.
        firstAdPending = true;
        adLoaded = false;
        nativeAdLoading = false;
        nativeAd = null;
        if (autoCursor.moveToFirst()) {
            do {
                // Each row becomes a FrameModel from its Id, Cat_Id, Thumbnail, VideoFile,
                // ZipFile, Txt, Img and Lock columns, with the literal 1 passed between Img and
                // Lock.
                frames.add(new FrameModel(autoCursor.getInt(autoCursor.getColumnIndex("Id")), autoCursor.getInt(autoCursor.getColumnIndex("Cat_Id")), autoCursor.getString(autoCursor.getColumnIndex("Thumbnail")), autoCursor.getString(autoCursor.getColumnIndex("VideoFile")), autoCursor.getString(autoCursor.getColumnIndex("ZipFile")), autoCursor.getString(autoCursor.getColumnIndex("Txt")), autoCursor.getString(autoCursor.getColumnIndex("Img")), 1, autoCursor.getInt(autoCursor.getColumnIndex("Lock"))));
                // Insert a native ad item after the second frame, then after every eighth frame
                if (!RemoteConfig.getInstance().getString("nativeAds").equalsIgnoreCase("None")) {
                    // Trace: count is 0 at the first frame and 1 at the second, so an ad follows
                    // frame 2 and count becomes -1, then 0 after the increment. Frames 3 to 10 see
                    // count 0 to 7, so the next ad follows frame 10, then frames 18, 26 and so on.
                    // With "None" configured, no ads are added, but count still advances.
                    if (firstAdPending) {
                        if (count == 1) {
                            // Ad items are plain FrameModels marked with id 1 and view type 2.
                            FrameModel frameModel = new FrameModel();
                            frameModel.setId(1);
                            frameModel.setViewType(2);
                            frames.add(frameModel);
                            firstAdPending = false;
                            count = -1;
                        }
                    } else if (count % 8 == 7) {
                        FrameModel frameModel = new FrameModel();
                        frameModel.setId(1);
                        frameModel.setViewType(2);
                        frames.add(frameModel);
                    }
                }
                count++;
            } while (autoCursor.moveToNext());
        }
        autoCursor.close();
        frameAdapter = new FrameAdapter(this, frames,this);
        // The grid gets its span lookup before the adapter is attached.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        frameList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new SpanLookup(this, 0));
        frameList.setAdapter(frameAdapter);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes these four keys from the default shared preferences each time the screen is
        // destroyed.
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove("pl.aprilapps.folder_name").remove("pl.aprilapps.easyimage.allow_multiple").remove("pl.aprilapps.easyimage.copy_taken_photos").remove("pl.aprilapps.easyimage.copy_picked_images").apply();
        // Cancellation happens only when the download with downloadId is running, and then every
        // other download is cancelled too.
        if (PRDownloader.getStatus(downloadId) == Status.RUNNING) {
            PRDownloader.cancel(downloadId);
            PRDownloader.cancelAll();
        }
    }

}
