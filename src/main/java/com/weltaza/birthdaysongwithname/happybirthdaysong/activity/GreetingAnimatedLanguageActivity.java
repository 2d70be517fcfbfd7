/*
 * Shows a two-column grid of animated card categories under the select-language title, and places
 * a native ad on each resume. onCreate stores the shared base path in MyApplication and wires the
 * back and more-apps controls. Then, only when a network connection is reported, it builds the
 * grid from rows already stored in the animatedCategory table. If no rows are stored, it hides the
 * grid behind a progress layout and requests the categories from the API with the package name,
 * handing this activity to the callback object. loadCategories turns the stored rows into
 * CategoryModel items and attaches a fresh adapter.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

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
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.CategoryModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.ApiInterface;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.BackClickListener;
import unnamed.AdManager;
import unnamed.DatabaseHelper;
import unnamed.KindedWrapper;
import unnamed.MoreAppsClickListener;
import unnamed.MultiViewAdapter;
import unnamed.PrefsHelper;
import unnamed.ToastUtil;

public class GreetingAnimatedLanguageActivity extends BaseMainActivity {
    public static final int defaultValue = 0;
    public int selectedIndex = 0;
    public String appLanguage = "en";
    public ImageView backButton;
    public TextView titleText;
    public LottieAnimationView moreAppsAnimation;
    public RecyclerView categoryList;
    public RelativeLayout progressBar;
    public MultiViewAdapter categoryAdapter;
    /**
     * Raw list handed to the adapter; loadCategories empties and refills this same instance rather
     * than replacing it.
     */
    public final ArrayList categories = new ArrayList();
    public DatabaseHelper databaseHelper;

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.flAdPlaceHolder), "No");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_activity_frame);
        MyApplication.debugMode = false;
        databaseHelper = new DatabaseHelper(this);
        // Decodes a Base64 constant as UTF-8 text into the static MyApplication.imagePathCache,
        // which the empty-path check below and GreetingAnimatedListActivity both read.
        MyApplication.imagePathCache = new String(android.util.Base64.decode("aHR0cHM6Ly9za3l0ZWNoYXBwcy54eXovU2t5QmlydGhkYXlDYXJkcw==", android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
        PrefsHelper preferences = new PrefsHelper(this, 27);
        // appLanguage keeps its "en" default only until this read replaces it with whatever the
        // helper returns for AppLanguage.
        appLanguage = preferences.getString("AppLanguage");
        preferences.getString("AppLanguageCode");
        getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

        backButton = findViewById(R.id.imgBack);

        titleText = findViewById(R.id.txtTitle);
        moreAppsAnimation = findViewById(R.id.laMoreApps);


        titleText.setText(getString(R.string.select_language));
        moreAppsAnimation.setOnClickListener(new MoreAppsClickListener(6));
        backButton.setOnClickListener(new BackClickListener(this,6));
        categoryList = findViewById(R.id.rvCategoryList);
        progressBar = findViewById(R.id.rlProgressBarThemes);

        // Without a reported connection nothing is loaded, not even stored rows; only the
        // no-connection toast appears.
        if (MyApplication.getInstance().isNetworkConnected(this)) {
            databaseHelper.openDatabase();
            // DatabaseHelper.database is a static handle that openDatabase must set up first; this
            // cursor only counts stored rows and stays open until after the branch, so
            // loadCategories runs its own query while it is open.
            Cursor autoCursor = DatabaseHelper.database.rawQuery("select * from animatedCategory", null);
            if (autoCursor.getCount() != 0) {
                loadCategories();
            } else if (MyApplication.imagePathCache.equalsIgnoreCase("") || MyApplication.imagePathCache.isEmpty()) {
                ToastUtil.makeToast(this, getString(R.string.no_internet_connection)).show();
            } else {
                // The grid stays hidden and the progress layout visible until the request's
                // callback responds; loadCategories reverses both.
                categoryList.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                ApiClient.getInstance()
                        .retrofit
                        .create(ApiInterface.class)
                        .getAnimatedFrameCategory(getPackageName())
                        .enqueue(new KindedWrapper((Object) this, 23));
            }
            autoCursor.close();
        } else {
            ToastUtil.makeToast(this, getString(R.string.no_internet_connection)).show();
        }
    }

    public final void loadCategories() {
        categoryList.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // Emptying the list first keeps a repeated call from duplicating categories.
        categories.clear();
        databaseHelper.openDatabase();
        Cursor autoCursor = DatabaseHelper.database.rawQuery("select * from animatedCategory", null);
        // Each row becomes one CategoryModel from its Id, Cat_Name, CategoryName and Cat_img
        // columns, created unselected.
        if (autoCursor.moveToFirst()) {
            do {
                int id = autoCursor.getInt(autoCursor.getColumnIndex("Id"));
                String name = autoCursor.getString(autoCursor.getColumnIndex("Cat_Name"));
                String categoryName = autoCursor.getString(autoCursor.getColumnIndex("CategoryName"));
                String thumbnail = autoCursor.getString(autoCursor.getColumnIndex("Cat_img"));
                categories.add(new CategoryModel(id, name, categoryName, thumbnail, false));
            } while (autoCursor.moveToNext());
        }
        autoCursor.close();

        // A new adapter and two-column grid are made on every call.
        categoryAdapter = new MultiViewAdapter(this, categories, 6);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        categoryList.setLayoutManager(gridLayoutManager);

        // Caching up to 20 off-screen item views and declaring a fixed size lets the RecyclerView
        // skip re-measuring itself when its items change.
        categoryList.setItemViewCacheSize(20);
        categoryList.setHasFixedSize(true);
        categoryList.setAdapter(categoryAdapter);

        ((CategoryModel) categories.get(0)).setTrue(true);
    }

}
