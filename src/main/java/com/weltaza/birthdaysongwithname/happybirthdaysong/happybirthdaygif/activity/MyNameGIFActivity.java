/*
 * Displays one name GIF or MP4 taken from the path in the launching intent's data Uri, using the
 * same detail layout as saved creations. onCreate reads the path, binds the views, blurs the
 * action bar and attaches NameClickListener instances by selector. It also starts an in-app review
 * request that ClickDispatcher with selector 23 answers. Nothing is loaded in onCreate. onResume
 * runs after it and on every return to the screen; it picks the video or the GIF view and fills
 * it.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.bumptech.glide.Glide;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

import unnamed.PlaybackCompletionListener;
import unnamed.NameClickListener;
import unnamed.ClickDispatcher;
import unnamed.VideoTouchListener;
import unnamed.AdManager;

public class MyNameGIFActivity extends BaseMainActivity {

    public static final int INITIAL_VALUE = 0;
    public ImageView backButton;
    public GifImageView gifImageView;
    public String filePath;
    /**
     * The four share buttons each get a NameClickListener in onCreate, with selectors 1 to 4.
     */
    public ImageView whatsappButton, facebookButton, instaButton, shareButton;
    public VideoView videoView;
    public ImageView playPauseButton;
    public RelativeLayout playingStatus;
    public ImageView deleteButton;
    public ReviewManager reviewManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_activity_my_creation_detail);
        reviewManager = ReviewManagerFactory.create(this);

        Intent intent = getIntent();
        // The launching intent must carry data; a null getData() makes this line throw before any
        // view is bound.
        filePath = new File(intent.getData().getPath()).getAbsolutePath();

        gifImageView = findViewById(R.id.gifView);

        whatsappButton = findViewById(R.id.ic_whatsapp);
        facebookButton = findViewById(R.id.ic_facebook);
        instaButton = findViewById(R.id.ic_insta);
        shareButton = findViewById(R.id.ic_share);
        backButton = findViewById(R.id.imgBack);
        deleteButton = findViewById(R.id.imgDelete);

        RelativeLayout progressBar = findViewById(R.id.llProgressBar);
        videoView = findViewById(R.id.videoView);
        playPauseButton = findViewById(R.id.play_pause);
        playingStatus = findViewById(R.id.playing_status);

        backButton.setOnClickListener(new NameClickListener(this, 0));
        whatsappButton.setOnClickListener(new NameClickListener(this, 1));
        facebookButton.setOnClickListener(new NameClickListener(this, 2));
        instaButton.setOnClickListener(new NameClickListener(this, 3));
        shareButton.setOnClickListener(new NameClickListener(this, 4));

        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();

        BlurView blurredView = findViewById(R.id.llActionBar);
        BlurViewFacade blurConfig = blurredView.setupWith(rootView);
        blurConfig.setFrameClearDrawable(windowBackground);
        blurConfig.setBlurAlgorithm(new RenderScriptBlur(this));
        blurConfig.setBlurRadius(1.0f);
        blurConfig.setBlurAutoUpdate(true);
        blurConfig.setBlurEnabled(true);

        // The second listener on the back button replaces the first, so selector 5 is the one that
        // handles clicks.
        backButton.setOnClickListener(new NameClickListener(this, 5));
        deleteButton.setOnClickListener(new NameClickListener(this, 6));
        reviewManager.requestReviewFlow().addOnCompleteListener(new ClickDispatcher(this, 23));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.flAdPlaceHolder), "No");
        // A substring test decides the view: "/x/name.mp4" plays in the VideoView, while
        // "/x/name.gif" or any other path goes to Glide.
        if (filePath.contains(".mp4")) {
            gifImageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);

            try {
                videoView.setVideoURI(Uri.parse(filePath));
                playingStatus.setVisibility(View.GONE);
                videoView.requestFocus();
                videoView.start();
                // The selectors 1 and 2 differ from those used by the creation detail screen (0
                // and 1) for the same listener types.
                videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
                videoView.setOnTouchListener(new VideoTouchListener(this, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                // The GIF view is shown and the video view hidden before loading, so only one
                // media view is visible in the shared layout.
                gifImageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                Glide.with(this)
                        .load(filePath)
                        .into(gifImageView);
            } catch (Exception e) {
                // Load errors are only logged, so the screen stays open with the GIF view visible.
                e.printStackTrace();
            }

        }
    }

}
