/*
 * Shows a two-column grid of song categories fetched from a remote service, under a blurred action
 * bar. onCreate builds the layout, blur, progress dialog and click handlers, then checks
 * connectivity. When online, it shows the dialog and queues a POST request on the application's
 * shared queue, with response and error listeners that receive this activity. When offline, it
 * swaps the list for the no-connection layout. onResume loads a native ad into the placeholder on
 * every resume.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.songlist;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;

import unnamed.SongAdapter;
import unnamed.SongListResponseListener;
import unnamed.SongListRequest;
import unnamed.ActivityErrorListener;
import unnamed.AppConstants;
import unnamed.MoreAppsClickListener;
import unnamed.BackClickListener;
import unnamed.AdManager;
import unnamed.TimeoutPolicy;

public class SongListActivity extends BaseMainActivity {
    public static final int defaultIndex = 0;
    public RecyclerView songRecyclerView;
    public RelativeLayout noWifiLayout;
    public ArrayList songs;
    /**
     * Non-cancelable, so a back press does not dismiss it while the request is pending; onCreate
     * only shows it.
     */
    public ProgressDialog progressDialog;
    public SongAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.song_activity_songlist);

        // permitAll turns off StrictMode checks on this thread, so disk or network work done on
        // the main thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        // The content root is what the blur samples, and the window background is drawn first into
        // each blurred frame so transparent areas match the window.
        Drawable windowBackground = decorView.getBackground();

        final BlurView blurView = findViewById(R.id.llActionBar);
        // The action bar blur is set up through the object returned for the content root. The
        // settings below must be made on that same object.
        final BlurViewFacade blurViewFacade = blurView.setupWith(rootView);
        blurViewFacade.setFrameClearDrawable(windowBackground);
        blurViewFacade.setBlurAlgorithm(new RenderScriptBlur(this));
        // A radius of 1.0f gives only a slight blur; auto update re-renders it when the content
        // underneath changes.
        blurViewFacade.setBlurRadius(1.0f);
        blurViewFacade.setBlurAutoUpdate(true);
        blurViewFacade.setHasFixedTransformationMatrix(true);

        TextView songListTitle = findViewById(R.id.txtTitle);
        MyApplication app = MyApplication.instance;
        songListTitle.setTypeface(Typeface.createFromAsset(getAssets(), "font/roboto_medium.ttf"));

        noWifiLayout = findViewById(R.id.llNoWifi);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.app_name));
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);

        songRecyclerView = findViewById(R.id.rv_songList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        songRecyclerView.setLayoutManager(layoutManager);

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new BackClickListener(this, 19));

        LottieAnimationView laMoreApps = findViewById(R.id.laMoreApps);
        laMoreApps.setOnClickListener(new MoreAppsClickListener(16));

        boolean isNetworkConnected = MyApplication.getInstance().isNetworkConnected(this);
        if (isNetworkConnected) {
            if (!isFinishing()) {
                // Showing a dialog on a finishing activity can fail with a window token error, so
                // the dialog is skipped then, while the request is still queued.
                progressDialog.show();
            }

            int mode = AppConstants.mode;
            String url = new String(android.util.Base64.decode("aHR0cHM6Ly9za3l0ZWNoYXBwcy54eXovU2t5QmlydGhkYXlQYXJ0eVZpZGVvL3NlcnZpY2UvQlNXTkNhdGVnb3J5L2Zvcm1hdGUvanNvbi8=", 0));
            SongListResponseListener responseListener = new SongListResponseListener(this);
            ActivityErrorListener errorListener = new ActivityErrorListener(this, 11);

            SongListRequest songListRequest = new SongListRequest(Request.Method.POST, url, responseListener, errorListener, 0);
            // Replaces the queue's default Volley retry policy for this request.
            songListRequest.setRetryPolicy(new TimeoutPolicy(20000));
            MyApplication.getInstance().addToRequestQueue(songListRequest);
        } else {
            // When offline, no request is sent and the progress dialog is never shown.
            songRecyclerView.setVisibility(View.GONE);
            noWifiLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the ad slot is refilled after returning
        // from another screen.
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.flAdPlaceHolder), "No");
    }
}
