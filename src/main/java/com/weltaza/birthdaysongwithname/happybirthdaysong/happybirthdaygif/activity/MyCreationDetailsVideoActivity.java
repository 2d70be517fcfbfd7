/*
 * Plays one saved creation in a JZVideoPlayerStandard, using the file path from the launching
 * intent's data Uri. onCreate wires the share, delete and back buttons to VideoDetailClickListener
 * selectors, requests an in-app review and registers a back-press callback. onResume sets the
 * source, loads a center-cropped thumbnail with Glide and starts playback. onPause and onDestroy
 * both release every player through the static JZVideoPlayer, so each resume sets the player up
 * and starts it again.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;
import java.util.LinkedHashMap;

import unnamed.VideoDetailClickListener;
import unnamed.ActivityBackHandler;
import unnamed.ClickDispatcher;
import unnamed.AdManager;

public class MyCreationDetailsVideoActivity extends BaseMainActivity {
    public static final int INITIAL_VALUE = 0;
    public ImageView backButton;
    public JZVideoPlayerStandard videoPlayer;
    public String filePath;
    public ImageView whatsappButton;
    public ImageView facebookButton;
    public ImageView instaButton;
    public ImageView shareButton;
    public ImageView deleteButton;
    public ReviewManager reviewManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_activity_my_creation_detail_video);
        reviewManager = ReviewManagerFactory.create(this);

        Intent intent = getIntent();
        // As on the other detail screens, the intent must carry data; otherwise getData() is null
        // and this line throws.
        filePath = new File(intent.getData().getPath()).getAbsolutePath();

        whatsappButton = findViewById(R.id.ic_whatsapp);
        facebookButton = findViewById(R.id.ic_facebook);
        instaButton = findViewById(R.id.ic_insta);
        shareButton = findViewById(R.id.ic_share);
        this.backButton = findViewById(R.id.imgBack);
        deleteButton = findViewById(R.id.imgDelete);

        RelativeLayout progressBar = findViewById(R.id.llProgressBar);
        videoPlayer = findViewById(R.id.videoPlayer);

        this.backButton.setOnClickListener(new VideoDetailClickListener(this, 0));
        whatsappButton.setOnClickListener(new VideoDetailClickListener(this, 1));
        facebookButton.setOnClickListener(new VideoDetailClickListener(this, 2));
        instaButton.setOnClickListener(new VideoDetailClickListener(this, 3));
        shareButton.setOnClickListener(new VideoDetailClickListener(this, 4));
        // This replaces the selector 0 back listener set above; only selector 5 stays attached.
        this.backButton.setOnClickListener(new VideoDetailClickListener(this, 5));
        deleteButton.setOnClickListener(new VideoDetailClickListener(this, 6));
        reviewManager.requestReviewFlow().addOnCompleteListener(new ClickDispatcher(this, 22));
        // The callback is bound to this activity's lifecycle, so ActivityBackHandler receives back
        // presses only while the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.flAdPlaceHolder), "No");
        this.videoPlayer.setVisibility(View.VISIBLE);
        // The player takes its single source as a map under its default URL key
        Object[] urlMaps = new Object[1];
        LinkedHashMap<String, String> urlMap = new LinkedHashMap<>();
        urlMaps[0] = urlMap;
        urlMap.put("URL_KEY_DEFAULT", this.filePath);
        this.videoPlayer.setUp(urlMaps, 0, 0, new Object[]{""});
        // Using the application context means the thumbnail request is not tied to this activity's
        // lifecycle. optionalCenterCrop crops only when the loaded resource can be transformed.
        Glide.with(this.getApplicationContext()).load(this.filePath).apply(new RequestOptions().optionalCenterCrop()).into(this.videoPlayer.thumbImageView);
        // Two player controls are hidden: the clarity button and the replay text.
        this.videoPlayer.clarity.setVisibility(View.GONE);
        this.videoPlayer.replayTextView.setVisibility(View.GONE);
        // Playback starts last, so the source, thumbnail and hidden controls are already in place.
        this.videoPlayer.startVideo();
    }

    @Override
    public final void onDestroy() {
        // Players are released before super.onDestroy, while the activity's views still exist.
        JZVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the keep-screen-on flag lets the display sleep once playback has been released
        // while paused.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        JZVideoPlayer.releaseAllVideos();
    }

}
