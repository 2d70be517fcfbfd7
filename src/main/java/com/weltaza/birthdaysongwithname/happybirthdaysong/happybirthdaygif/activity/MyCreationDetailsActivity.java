/*
 * Shows one saved creation, whose file path comes from the launching intent's data Uri. It uses a
 * VideoView when the path contains ".mp4" and otherwise a GifImageView loaded by Glide. onCreate
 * resolves the path, finds the views, blurs the action bar and attaches DetailClickListener
 * instances that differ only by selector number. onResume runs after onCreate and on every return
 * to the screen; it picks which view to show and starts it. onCreate also starts an in-app review
 * request, and its completion goes to a ClickDispatcher.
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
import unnamed.DetailClickListener;
import unnamed.ClickDispatcher;
import unnamed.VideoTouchListener;
import unnamed.AdManager;

public class MyCreationDetailsActivity extends BaseMainActivity {

    public static final int INITIAL_VALUE = 0;
    public ImageView backButton;
    public GifImageView gifImageView;
    /**
     * Absolute path, set once in onCreate and read on every onResume; it is public, so the
     * listeners given this activity can reach it.
     */
    public String filePath;
    public ImageView whatsappButton;
    public ImageView facebookButton;
    public ImageView instaButton;
    public ImageView shareButton;
    public ImageView deleteButton;
    public VideoView videoView;
    public ImageView playPauseButton;
    public RelativeLayout playingStatus;
    public ReviewManager reviewManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_activity_my_creation_detail);
        reviewManager = ReviewManagerFactory.create(this);

        Intent intent = getIntent();
        // The intent must carry data: getData() returns null without it, and this chain throws.
        // Passing the path through File yields an absolute path string, e.g. a file Uri whose path
        // is /storage/x/a.gif gives "/storage/x/a.gif".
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

        // For non-MP4 paths, onResume repeats this same load into the GIF view.
        Glide.with(this)
                .load(filePath)
                .into(gifImageView);

        backButton.setOnClickListener(new DetailClickListener(this, 0));
        whatsappButton.setOnClickListener(new DetailClickListener(this, 1));
        facebookButton.setOnClickListener(new DetailClickListener(this, 2));
        instaButton.setOnClickListener(new DetailClickListener(this, 3));
        shareButton.setOnClickListener(new DetailClickListener(this, 4));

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

        // A View keeps only one click listener, so selector 5 replaces the selector 0 listener set
        // above on the same back button.
        backButton.setOnClickListener(new DetailClickListener(this, 5));
        deleteButton.setOnClickListener(new DetailClickListener(this, 6));
        // The review request starts as soon as the screen is created; ClickDispatcher with
        // selector 21 handles the task when it completes.
        reviewManager.requestReviewFlow().addOnCompleteListener(new ClickDispatcher(this, 21));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.flAdPlaceHolder), "No");

        // The file type is chosen by substring: "/x/a.mp4" plays as video, and anything else, such
        // as "/x/a.gif", goes to Glide.
        if (filePath.contains(".mp4")) {
            gifImageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);

            try {
                // Uri.parse on a plain absolute path gives a Uri with no scheme that holds that
                // path.
                videoView.setVideoURI(Uri.parse(filePath));
                playingStatus.setVisibility(View.GONE);
                videoView.requestFocus();
                videoView.start();
                // Completion and touch listeners are attached after start, each given this
                // activity and its own selector.
                videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
                videoView.setOnTouchListener(new VideoTouchListener(this, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                gifImageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                Glide.with(this)
                        .load(filePath)
                        .into(gifImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
