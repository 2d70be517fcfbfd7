/*
 * Lists the saved mp3 songs in a one-column grid. onCreate sets up a blurred action bar, the title
 * font and a ContentAdapter whose items field is the same list object as songs. Because of that
 * sharing, onResume can refill the list in place and call notifyDataSetChanged without handing the
 * adapter new data. On each resume the list is cleared, the Birthday_Song folder under internal
 * files storage is scanned, and a SongDataModel is built for each matching file. The list is then
 * reversed and the adapter refreshed.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.download;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.SongDataModel;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdManager;
import unnamed.BackClickListener;
import unnamed.ContentAdapter;
import unnamed.MoreAppsClickListener;

public class DownloadSongListActivity extends BaseMainActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the name of the file most recently examined by the scan in onResume.
     */
    public String currentFileName;
    /**
     * Raw list shared by reference with the adapter's items, so clearing or adding here changes
     * what the adapter shows.
     */
    public ArrayList songs;
    public ContentAdapter songAdapter;
    public RecyclerView songList;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.song_activity_downloadsonglist);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // permitAll lifts every StrictMode thread check, including the disk reads that onResume
        // performs on the main thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        View decorView = getWindow().getDecorView();

        final ViewGroup rootView = decorView.findViewById(android.R.id.content);
        final Drawable windowBackground = decorView.getBackground();


        final BlurView blurView = findViewById(R.id.llActionBar);
        // The blur samples the content root behind the action bar. The window background clears
        // each frame, and auto update redraws the blur as the content changes.
        final BlurViewFacade blurConfig = blurView.setupWith(rootView);
        blurConfig.setFrameClearDrawable(windowBackground);
        blurConfig.setBlurAlgorithm(new RenderScriptBlur(this));
        blurConfig.setBlurRadius(1.0f);
        blurConfig.setBlurEnabled(true);
        blurConfig.setBlurAutoUpdate(true);


        TextView txtTitle = findViewById(R.id.txtTitle);
        Typeface tf = Typeface.createFromAsset(getAssets(), "font/roboto_medium.ttf");
        txtTitle.setTypeface(tf);

        songs = new ArrayList();

        songList = findViewById(R.id.rv_songList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        songList.setLayoutManager(layoutManager);

        ContentAdapter contentAdapter = new ContentAdapter(0);
        // The adapter gets the same list reference rather than a copy, which the in-place refill
        // in onResume relies on.
        contentAdapter.items = songs;
        contentAdapter.host = this;
        songAdapter = contentAdapter;
        songList.setAdapter(contentAdapter);


        findViewById(R.id.imgBack).setOnClickListener(new BackClickListener(this, 1));


        findViewById(R.id.laMoreApps).setOnClickListener(new MoreAppsClickListener(0));

    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.flAdPlaceHolder), "No");

        try {
            songs.clear();
            File album = new File(getFilesDir().getAbsolutePath(), "Birthday_Song");
            // Creating the folder on first use lets the scan below run against an existing
            // directory.
            if (!album.exists()) {
                album.mkdirs();
            }
            // listFiles returns null for a path that is not a readable directory, and this check
            // keeps the loop from throwing on that result.
            if (album.exists() && album.listFiles() != null) {
                for (File file : album.listFiles()) {
                    if (file.isFile()) {
                        currentFileName = file.getName();
                        // The match is on a substring anywhere in the name, so "song.mp3"
                        // qualifies and so would "song.mp3.bak".
                        if (currentFileName.contains(".mp3")) {
                            SongDataModel songDataModel = new SongDataModel(currentFileName, 0, file.getAbsolutePath());
                            songs.add(songDataModel);
                        }
                    }

                }
            }

            // File.listFiles guarantees no order, so the displayed order is the reverse of
            // whatever order the file system returned.
            Collections.reverse(songs);
            songAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
