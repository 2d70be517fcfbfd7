/*
 * Shows the categories of GIFs with a name in a two-column grid, taking them from the gifCategory
 * table or, when that table is empty, from the server. onCreate restores the two static
 * MyApplication values from the "MyPref" preferences, then overwrites them with two decoded
 * constants and saves those back. When online, it either loads the table right away or queues a
 * request while the progress layout hides the grid. loadCategories builds the item list and
 * adapter, and onResume refreshes a native ad.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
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

/**
 * The flow matches FrameActivity but uses the gifCategory table, request kind 28, adapter kind 5
 * and its own title string.
 */
public class GIFCategoryActivity extends BaseMainActivity {
    public SharedPreferences sharedPreferences;
    public DatabaseHelper databaseHelper;
    public ImageView backButton;
    public LottieAnimationView moreAppsButton;
    public RecyclerView categoryList;
    /**
     * CategoryModel items cleared and refilled in place by loadCategories, so the field can stay
     * final.
     */
    public final ArrayList categories = new ArrayList();
    public MultiViewAdapter categoryAdapter;
    public RelativeLayout progressLayout;
    /**
     * Replaced by the "AppLanguage" preference in onCreate; "en" only applies before that.
     */
    public String appLanguage = "en";
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_activity_frame);
        databaseHelper = new DatabaseHelper(this);
        // preferences is inherited from BaseMainActivity and has to be set before the getValue
        // calls below it.
        preferences = new PrefsHelper(this, 27);
        appLanguage = preferences.getValue("AppLanguage");
        preferences.getValue("AppLanguageCode");
        sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // Both reads are superseded a few lines later by the decoded constants.
        MyApplication.storagePathCache = sharedPreferences.getString("adsBanners", "");
        MyApplication.audioPathCache = sharedPreferences.getString("adsInterstitial", "");

        // Each constant is Base64 text decoded to a UTF-8 string. The results become the static
        // caches and are stored under adsBanners and adsInterstitial.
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
        // apply() saves in the background; the rest of onCreate reads the static fields directly.
        editor.apply();

        // Request a list of category from the server
        backButton = findViewById(R.id.imgBack);
        categoryList = findViewById(R.id.rvCategoryList);
        progressLayout = findViewById(R.id.rlProgressBarThemes);
        moreAppsButton = findViewById(R.id.laMoreApps);
        // The title view is a local here, not a field, because nothing outside onCreate uses it.
        TextView screenTitle = findViewById(R.id.txtTitle);
        screenTitle.setText(getString(R.string.gif_with_name));
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(3));
        MyApplication myApplication = MyApplication.getInstance();
        // Offline, only a toast is shown, even when gifCategory already holds rows.
        if (myApplication.isNetworkConnected(this)) {
            databaseHelper.open();
            // Only the count of this query matters; loadCategories queries the table again on its
            // own.
            Cursor cursor = DatabaseHelper.database.rawQuery("select * from gifCategory", null);
            if (cursor.getCount() != 0) {
                loadCategories();
            } else if (!MyApplication.storagePathCache.equalsIgnoreCase("") &&
                    !MyApplication.storagePathCache.isEmpty()) {
                // The grid stays hidden and the progress layout shown until loadCategories swaps
                // them back.
                categoryList.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                // The request carries the package name and is enqueued asynchronously. A
                // DownloadStore of kind 28 holding this activity receives its response.
                ApiClientProvider.getInstance().getService().getGIFCategory(getPackageName())
                        .enqueue(new DownloadStore(this, 28));
            } else {
                ToastUtil.makeText(this, getString(R.string.no_internet_connection)).show();
            }

            // Closed after whichever branch ran, so the count cursor never outlives onCreate.
            cursor.close();
        } else {
            ToastUtil.makeText(this, getString(R.string.no_internet_connection)).show();
        }
        // Attached after the branch, so back works in every outcome.
        backButton.setOnClickListener(new BackClickListener(this, 5));
    }

    /**
     * Fills categories from every gifCategory row, mapping Id, Cat_Name, CategoryName, Code and
     * Cat_img into a CategoryModel with its flag false. It then sets a new MultiViewAdapter of
     * kind 5 on a two-column grid. Once the adapter is attached, the first item's flag is set to
     * true, so the first category begins marked.
     */
    public final void loadCategories() {
        // Display category list after loading it from database
        categoryList.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        // Clearing keeps a repeated call from duplicating the list.
        categories.clear();
        databaseHelper.open();
        Cursor cursor = DatabaseHelper.database.rawQuery("select * from gifCategory", null);
        // An empty table skips the loop, leaving categories empty.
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
        categoryAdapter = new MultiViewAdapter(this, categories, 5);
        getApplicationContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        categoryList.setLayoutManager(gridLayoutManager);
        // Keeping 20 off-screen views and a fixed size reduce rebinding and relayout while the
        // grid scrolls.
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
        // Runs on every resume with "No", the same argument the other list screens pass.
        ads.showNativeAd(this, adHolder, "No");
    }
}
