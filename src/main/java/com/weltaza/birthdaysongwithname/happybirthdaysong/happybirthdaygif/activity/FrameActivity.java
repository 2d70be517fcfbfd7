/*
 * Shows the birthday GIF categories in a two-column grid, and asks the server for them only when
 * the local category table has no rows. onCreate restores two values from the "MyPref" preferences
 * into static MyApplication fields, then replaces them with two decoded constants and saves those
 * back. It then wires the header and checks the network. When online, rows already in category go
 * straight to loadCategories; with no rows, a server request is queued while the progress layout
 * covers the grid. onResume places a native ad in the ad holder each time the screen comes back.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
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
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.CategoryModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.ApiClientProvider;
import unnamed.BackClickListener;
import unnamed.DatabaseHelper;
import unnamed.DownloadStore;
import unnamed.MoreAppsClickListener;
import unnamed.MultiViewAdapter;
import unnamed.PrefsHelper;
import unnamed.ToastUtil;

public class FrameActivity extends BaseMainActivity {
    public SharedPreferences sharedPreferences;
    public DatabaseHelper databaseHelper;
    public AutofitTextView titleView;
    public ImageView backButton;
    public LottieAnimationView moreAppsButton;
    public RecyclerView categoryList;
    /**
     * Raw list of CategoryModel items. loadCategories clears and refills this same instance on
     * every call, so the field can stay final.
     */
    public final ArrayList categories = new ArrayList();
    public MultiViewAdapter categoryAdapter;
    public RelativeLayout progressLayout;
    public static final int defaultValue = 0;
    /**
     * Holds the "AppLanguage" preference once onCreate has run; "en" only covers the time before
     * that.
     */
    public String appLanguage = "en";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_activity_frame);
        databaseHelper = new DatabaseHelper(this);
        // preferences is not declared in this class, so it is inherited from BaseMainActivity. It
        // must be assigned here before the getValue calls that follow.
        preferences = new PrefsHelper(this, 27);
        appLanguage = preferences.getValue("AppLanguage");
        preferences.getValue("AppLanguageCode");
        sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // These two reads are overwritten a few lines below. After onCreate the static fields hold
        // the decoded constants, not what was stored before.
        MyApplication.storagePathCache = sharedPreferences.getString("adsBanners", "");
        MyApplication.audioPathCache = sharedPreferences.getString("adsInterstitial", "");

        // Both constants are Base64 text decoded as UTF-8. The decoded pair replaces both static
        // caches and is written back under the same two preference keys.
        String encodedBanners = "aHR0cHM6Ly9za3l0ZWNoYXBwcy54eXovU2t5QmlydGhkYXlHSUY=";
        byte[] data = Base64.decode(encodedBanners, Base64.DEFAULT);
        String text = new String(data, StandardCharsets.UTF_8);

        String encodedInterstitial = "YmRheUBnaWZAc2t5";
        byte[] interstitialData = Base64.decode(encodedInterstitial, Base64.DEFAULT);
        String interstitialValue = new String(interstitialData, StandardCharsets.UTF_8);

        MyApplication.storagePathCache = text;
        MyApplication.audioPathCache = interstitialValue;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("adsBanners", MyApplication.storagePathCache);
        editor.putString("adsInterstitial", MyApplication.audioPathCache);
        // apply() writes asynchronously, so the rest of onCreate reads the static fields rather
        // than the preferences.
        editor.apply();

        // Request a list of category from the server
        titleView = findViewById(R.id.txtTitle);
        backButton = findViewById(R.id.imgBack);
        categoryList = findViewById(R.id.rvCategoryList);
        progressLayout = findViewById(R.id.rlProgressBarThemes);
        moreAppsButton = findViewById(R.id.laMoreApps);
        titleView.setText(getString(R.string.happy_birthday_GIF));
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(1));
        MyApplication myApplication = MyApplication.getInstance();
        // Everything below depends on connectivity. Offline, only the toast is shown, even when
        // the category table already holds rows.
        if (myApplication.isNetworkConnected(this)) {
            databaseHelper.open();
            // Only this cursor's row count is used; loadCategories runs its own query. The cursor
            // is closed after the branch whichever case runs.
            Cursor cursor = DatabaseHelper.database.rawQuery("select * from category", null);
            if (cursor.getCount() != 0) {
                loadCategories();
            } else if (!MyApplication.storagePathCache.equalsIgnoreCase("") && !MyApplication.storagePathCache.isEmpty()) {
                // The grid stays hidden behind the progress layout until loadCategories runs,
                // which reverses both visibilities.
                categoryList.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                // The request is keyed by this app's package name and runs asynchronously through
                // enqueue. Its response goes to a DownloadStore built with this activity and kind
                // 27.
                ApiClientProvider.getInstance().getService().getCategory(getPackageName())
                        .enqueue(new DownloadStore(this, 27));
            } else {
                ToastUtil.makeText(this, getString(R.string.no_internet_connection)).show();
            }
            cursor.close();
        } else {
            ToastUtil.makeText(this, getString(R.string.no_internet_connection)).show();
        }
        // The back listener is attached after the branch, so it is set in every outcome, offline
        // included.
        backButton.setOnClickListener(new BackClickListener(this, 3));
    }

    /**
     * Rebuilds categories from every row of category in query order and installs a fresh
     * MultiViewAdapter of kind 2 in a two-column grid. Each row's Id, Cat_Name, CategoryName, Code
     * and Cat_img become a CategoryModel with its flag false. After the adapter is attached, the
     * first item's flag is set to true, so the first category starts out marked. The database is
     * reopened here, so the method does not depend on onCreate's open call.
     */
    public final void loadCategories() {
        // Display category list after loading it from database
        categoryList.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        // Clearing first keeps a second call from appending duplicates of every row.
        categories.clear();
        databaseHelper.open();
        Cursor cursor = DatabaseHelper.database.rawQuery("select * from category", null);
        // On an empty result moveToFirst returns false, and the list stays empty.
        if (cursor.moveToFirst()) {
            do {
                categories.add(new CategoryModel(
                        cursor.getInt(cursor.getColumnIndex("Id")),
                        cursor.getString(cursor.getColumnIndex("Cat_Name")),
                        cursor.getString(cursor.getColumnIndex("CategoryName")),
                        cursor.getString(cursor.getColumnIndex("Code")),
                        cursor.getString(cursor.getColumnIndex("Cat_img")),
                        false));
            } while (cursor.moveToNext());
        }
        cursor.close();
        categoryAdapter = new MultiViewAdapter(this, categories, 2);
        getApplicationContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        categoryList.setLayoutManager(gridLayoutManager);
        // Keeping 20 off-screen item views and declaring a fixed size spare the grid rebinding and
        // relayout while it scrolls.
        categoryList.setItemViewCacheSize(20);
        categoryList.setHasFixedSize(true);
        categoryList.setAdapter(categoryAdapter);
        ((CategoryModel) categories.get(0)).setTrue(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout adHolder = findViewById(R.id.flAdPlaceHolder);
        AdManager ads = AdManager.getInstance();
        // Runs on every resume, so the ad holder is refilled each time; this screen passes "No"
        // where the GIF viewer passes "Yes".
        ads.showNativeAd(this, adHolder, "No");
    }
}
