/*
 * Shows GIF search results for a name passed in the launching intent, in a two-column grid with a
 * horizontal tag row above it. onCreate reads the name and a locale code from the intent, wires
 * the views, then starts two asynchronous Retrofit requests, one through getSearch and one through
 * getAutoSearch. Each request is answered by a SearchCallback built with this activity and a
 * selector, 0 or 1. The lists, adapters, views and pageOffset are public so that the callbacks and
 * the search and scroll listeners, which all receive this activity, can reach them.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.autofittextview.AutofitTextView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.api.ApiInterface;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.api.RetrofitInstance;

import java.util.ArrayList;

import unnamed.MultiViewAdapter;
import unnamed.SearchQueryListener;
import unnamed.SearchCallback;
import unnamed.ScrollListener;
import unnamed.BackClickListener;
import unnamed.AdManager;

public class LatestGIFActivity extends BaseMainActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * Raw lists shared with the code that receives this instance; they start empty and nothing in
     * this class adds to them.
     */
    public ArrayList gifList = new ArrayList();
    public ArrayList tagList = new ArrayList();
    public ApiInterface apiService;
    public MultiViewAdapter gifAdapter;
    public MultiViewAdapter tagAdapter;
    public SearchView searchView;

    public RecyclerView gifRecyclerView;
    public RecyclerView tagRecyclerView;
    public RelativeLayout progressBar;
    public LinearLayout progressBarBottom;
    public AutofitTextView titleText;

    /**
     * Offset field left for other code to use; loadSearch does not read it and sends the fixed
     * string "0" instead.
     */
    public int pageOffset = 0;
    public String name = "";
    /**
     * Default locale, replaced in onCreate by the "code" extra. getStringExtra returns null when
     * that extra is absent, so the "en" default does not survive a missing extra.
     */
    public String searchLocale = "en";
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_activity_latest_gif);

        getIntent().getIntExtra("id", 1);

        // If the "name" extra is missing, name becomes null, and string concatenation then puts
        // the word "null" in front of the gif string in the title.
        this.name = getIntent().getStringExtra("name");
        this.searchLocale = getIntent().getStringExtra("code");

        this.searchView = findViewById(R.id.searchView);
        this.progressBar = findViewById(R.id.llProgressBar);
        this.progressBarBottom = findViewById(R.id.llProgressBarBottom);
        this.backButton = findViewById(R.id.imgBack);
        this.titleText = findViewById(R.id.txtTitle);
        this.gifRecyclerView = findViewById(R.id.gif_recyclerview);

        tagRecyclerView = findViewById(R.id.tag_recyclerview);
        // Tags scroll sideways in a single row, in normal (not reversed) order.
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gifRecyclerView.setLayoutManager(gridLayoutManager);

        titleText.setText(this.name + " " + LatestGIFActivity.this.getString(R.string.gif));
        // Both requests are enqueued back to back without waiting, so their callbacks may arrive
        // in either order.
        loadSearch(this.name);
        loadAutoSearch(this.name);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        gifRecyclerView.addOnScrollListener(new ScrollListener(this, 1));
        backButton.setOnClickListener(new BackClickListener(this, 14));
    }

    public final void loadSearch(String query) {
        // The full-screen progress view is shown before the request is sent; this method never
        // hides it again.
        this.progressBar.setVisibility(View.VISIBLE);
        // A fresh ApiInterface is created on each call and overwrites apiService. loadAutoSearch
        // does the same, so the field holds whichever call ran last.
        apiService = RetrofitInstance.getRetrofit().create(ApiInterface.class);
        apiService.getSearch(query, searchLocale, MyApplication.keyValue, "50", "0")
                .enqueue(new SearchCallback(this, 0));
    }

    public final void loadAutoSearch(String query) {
        apiService = RetrofitInstance.getRetrofit().create(ApiInterface.class);
        apiService.getAutoSearch(query, searchLocale, MyApplication.keyValue)
                .enqueue(new SearchCallback(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().showNativeAd(LatestGIFActivity.this, findViewById(R.id.flAdPlaceHolder), "No");
    }
}
