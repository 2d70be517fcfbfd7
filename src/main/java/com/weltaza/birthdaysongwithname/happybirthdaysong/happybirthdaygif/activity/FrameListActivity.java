/*
 * Lists the GIFs of one category in a two-column grid; the caller picks the category through the
 * "id", "name" and "code" intent extras. onCreate reads those extras and restores the two static
 * MyApplication values from the "MyPref" preferences. When online, it either shows rows already in
 * the gif table for that category or requests them from the server while a progress layout covers
 * the grid. loadFrames turns the matching gif rows into FrameModel items. onResume shows a native
 * ad each time the screen becomes visible.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.autofittextview.AutofitTextView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.FrameModel;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.ApiClientProvider;
import unnamed.BackClickListener;
import unnamed.DatabaseHelper;
import unnamed.KindedWrapper;
import unnamed.MoreAppsClickListener;
import unnamed.MultiViewAdapter;
import unnamed.PrefsHelper;
import unnamed.ToastUtil;

public class FrameListActivity extends BaseMainActivity {
    public SharedPreferences sharedPreferences;
    public DatabaseHelper databaseHelper;

    public ImageView backButton;
    public AutofitTextView titleView;
    public RecyclerView frameList;
    /**
     * FrameModel items for the current category. loadFrames clears and refills this same list.
     */
    public final ArrayList frames = new ArrayList();
    public MultiViewAdapter frameAdapter;
    /**
     * getIntExtra falls back to 1 when "id" is missing. The 0 here only lasts until onCreate runs.
     */
    public int categoryId = 0;
    /**
     * getStringExtra has no default, so this is null when the extra is absent, and it goes
     * straight into the title.
     */
    public String categoryName = "";
    public RelativeLayout progressLayout;
    public String categoryCode = "";
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_activity_frame);
        databaseHelper = new DatabaseHelper(this);
        categoryId = getIntent().getIntExtra("id", 1);
        categoryName = getIntent().getStringExtra("name");
        categoryCode = getIntent().getStringExtra("code");
        preferences = new PrefsHelper(this, 27);
        preferences.getValue("AppLanguage");
        preferences.getValue("AppLanguageCode");

        sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // Unlike the two category screens, this one keeps the stored values without replacing
        // them. The server request below therefore depends on what was last saved under
        // adsBanners, for example by FrameActivity or GIFCategoryActivity.
        MyApplication.storagePathCache = sharedPreferences.getString("adsBanners", "");
        MyApplication.audioPathCache = sharedPreferences.getString("adsInterstitial", "");

        // Request the frames for a category from server
        backButton = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.txtTitle);
        frameList = findViewById(R.id.rvCategoryList);
        progressLayout = findViewById(R.id.rlProgressBarThemes);
        LottieAnimationView moreAppsButton = findViewById(R.id.laMoreApps);
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(2));
        titleView.setText(categoryName);
        MyApplication myApplication = MyApplication.getInstance();
        if (myApplication.isNetworkConnected(this)) {
            databaseHelper.open();
            // The id is concatenated into the SQL text; with id 7 the query reads select * from
            // gif where Cat_Id=7. Only the row count is used here.
            Cursor cursor = DatabaseHelper.database.rawQuery("select * from gif where Cat_Id=" + categoryId, null);
            if (cursor.getCount() != 0) {
                // loadFrames repeats the same query itself, so this cursor only decides the
                // branch.
                loadFrames();
            } else if (!MyApplication.storagePathCache.equalsIgnoreCase("") &&
                    !MyApplication.storagePathCache.isEmpty()) {
                frameList.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                // The request sends the category id as a string, "0" and the package name, and
                // runs asynchronously. Its response goes to a KindedWrapper of kind 21 holding
                // this activity.
                ApiClientProvider.getInstance().getService()
                        .getCategoryByData(String.valueOf(categoryId), "0", getPackageName())
                        .enqueue(new KindedWrapper((Object) this, 21));
            } else {
                ToastUtil.makeText(this, getString(R.string.no_internet_connection)).show();
            }

            cursor.close();
        } else {
            ToastUtil.makeText(this, getString(R.string.no_internet_connection)).show();
        }
        // The back listener (kind 4) is attached in every branch, offline included.
        backButton.setOnClickListener(new BackClickListener(this, 4));
    }


    /**
     * Rebuilds frames from the gif rows whose Cat_Id equals categoryId and installs a fresh
     * MultiViewAdapter of kind 3 over a two-column grid. Each row's Id, Cat_Id, Name and Thumbnail
     * become a FrameModel whose last argument is 1. Unlike the category screens, no item is marked
     * afterwards.
     */
    public final void loadFrames() {
        // Display frame list after loading it from database

        frameList.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        // Clearing first keeps repeated calls from stacking duplicate frames.
        frames.clear();
        databaseHelper.open();
        Cursor cursor = DatabaseHelper.database.rawQuery("select * from gif where Cat_Id=" + categoryId, null);
        // A category with no rows skips the loop and leaves an empty grid.
        if (cursor.moveToFirst()) {
            do {
                frames.add(new FrameModel(
                        cursor.getInt(cursor.getColumnIndex("Id")),
                        cursor.getInt(cursor.getColumnIndex("Cat_Id")),
                        cursor.getString(cursor.getColumnIndex("Name")),
                        cursor.getString(cursor.getColumnIndex("Thumbnail")),
                        1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        frameAdapter = new MultiViewAdapter(this, frames, 3);
        getApplicationContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        frameList.setLayoutManager(gridLayoutManager);
        frameList.setItemViewCacheSize(20);
        frameList.setHasFixedSize(true);
        frameList.setAdapter(frameAdapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout adHolder = findViewById(R.id.flAdPlaceHolder);
        AdManager ads = AdManager.getInstance();
        // Runs on every resume and passes "No", as the category screens do.
        ads.showNativeAd(this, adHolder, "No");
    }
}
