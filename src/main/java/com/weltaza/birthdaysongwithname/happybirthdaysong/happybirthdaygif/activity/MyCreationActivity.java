/*
 * Lists the saved GIF and MP4 creations found in the app's song directory, in a two-column
 * staggered grid. onCreate only sets up the blurred action bar and the back and more-apps
 * listeners. onResume rebuilds the list from disk on every visit, so files added or deleted
 * elsewhere appear when the user returns. The activity passes itself to a fresh ContentAdapter as
 * both host and extra, and it implements CreationListener.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.MoreAppsClickListener;
import unnamed.ContentAdapter;
import unnamed.CreationListener;
import unnamed.BackClickListener;
import unnamed.FileComparator;
import unnamed.AdManager;

public class MyCreationActivity extends BaseMainActivity implements CreationListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Holds the path strings and is handed directly to the adapter as its items; onResume clears
     * it and refills it.
     */
    public final ArrayList creationPaths = new ArrayList();
    public RecyclerView creationsRecyclerView;
    public LottieAnimationView moreAppsAnimation;
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.gif_activity_my_creation);

        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();

        // The action-bar blur draws from the content root and clears each frame with the window
        // background. Auto-update makes it redraw as the content beneath it changes.
        BlurView blurredView = findViewById(R.id.llActionBar);
        BlurViewFacade blurConfig = blurredView.setupWith(rootView);
        blurConfig.setFrameClearDrawable(windowBackground);
        blurConfig.setBlurAlgorithm(new RenderScriptBlur(this));
        blurConfig.setBlurRadius(1.0f);
        blurConfig.setBlurAutoUpdate(true);
        blurConfig.setBlurEnabled(true);

        TextView txtTitle = findViewById(R.id.txtTitle);
        this.backButton = findViewById(R.id.imgBack);
        this.moreAppsAnimation = findViewById(R.id.laMoreApps);

        this.backButton.setOnClickListener(new BackClickListener(this, 16));
        this.moreAppsAnimation.setOnClickListener(new MoreAppsClickListener(13));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.flAdPlaceHolder), "No");

        // Clearing first keeps repeated resumes from adding the same paths twice.
        creationPaths.clear();
        MyApplication.getInstance();
        File file = new File(MyApplication.getSongDirectory());

        // Creates the directory on first use. If mkdirs fails, isDirectory below is false and the
        // list stays empty.
        if (!file.exists()) {
            file.mkdirs();
        }

        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null on an I/O error. Sorting is skipped for null and for a single
            // entry, which needs no ordering.
            if (listFiles != null && listFiles.length > 1) {
                Arrays.sort(listFiles, new FileComparator(4));
            }
            if (listFiles != null) {
                // Walking backwards reverses the comparator's order: sorted [a, b, c] becomes the
                // list [c, b, a].
                for (int i = listFiles.length - 1; i >= 0; i--) {
                    String path = listFiles[i].toString();
                    File creationFile = new File(path);
                    // The test is a substring match on the whole path string, so "party.gif" and
                    // "party.mp4" are kept while "song.mp3" is skipped.
                    if (creationFile.toString().contains(".gif") || creationFile.toString().contains(".mp4")) {
                        creationPaths.add(path);
                    }
                }
            }
        }

        this.creationsRecyclerView = this.findViewById(R.id.rvMyCreations);

        // A fixed size lets RecyclerView skip measuring the grid itself again when its items
        // change.
        this.creationsRecyclerView.setHasFixedSize(true);

        // Set the layout manager
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.creationsRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Each resume builds a new adapter over the refilled list and replaces the previous one.
        ContentAdapter contentAdapter = new ContentAdapter(5);
        contentAdapter.host = this;
        contentAdapter.extra = this;
        contentAdapter.items = creationPaths;

        this.creationsRecyclerView.setAdapter(contentAdapter);
    }
}
