/*
 * Plays the rendered card video and offers buttons to share it, delete it or go back. onCreate
 * blurs the action bar over the window content, takes the video path from the launching intent's
 * data URI, wires each button to a ShareActionListener with its own index, and finally requests
 * the in-app review flow. Each onResume sets up the player again with that path and starts it,
 * because onPause and onDestroy release all player videos. Back goes to a fresh splash screen
 * instead of the previous screen.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.io.File;
import java.util.LinkedHashMap;

import unnamed.AdManager;
import unnamed.ClickDispatcher;
import unnamed.ShareActionListener;

public class GreetingAnimatedCardShareActivity extends BaseMainActivity
{
    public ImageView facebookButton, instagramButton, whatsAppButton, shareButton;
    public LinearLayout llYouTube;
    public ReviewManager reviewManager;
    public static final int FLAG = 0;
    public ImageView imgBack;
    public TextView txtTitle;
    /**
     * Absolute file path taken from the intent data in onCreate; onResume feeds it to both the
     * player and the thumbnail loader.
     */
    public String videoPath;
    public JZVideoPlayerStandard videoPlayerStandard;
    public RelativeLayout llVideoView;
    public ProgressBar loadingProgress;
    public ImageView sharePhotoView;

    /**
     * If the video player consumes the back press, nothing else happens. Otherwise the splash
     * screen is started with these flags and this screen finishes.
     */
    @Override
    public final void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task, so the splash screen becomes its only
        // activity and Back from there cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        // Players are released before super.onDestroy so no video keeps playing after this
        // activity is torn down.
        JZVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Because playback is released here, onResume must run setUp and startVideo again; it does
        // so on every resume.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A native ad is requested into flAdPlaceHolder on every resume, not only the first.
        AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.flAdPlaceHolder), "No");
        this.txtTitle.setText(getString(R.string.share_video));
        this.sharePhotoView.setVisibility(View.GONE);
        llYouTube.setVisibility(View.VISIBLE);
        this.llVideoView.setVisibility(View.VISIBLE);
        this.videoPlayerStandard.setVisibility(View.VISIBLE);
        this.loadingProgress.setVisibility(View.GONE);
        LinkedHashMap<String, String> urlMap = new LinkedHashMap<>();
        // The map holds a single entry, the local video path.
        urlMap.put("URL_KEY_DEFAULT", videoPath);
        // The normal window mode opens the player inline inside llVideoView rather than
        // fullscreen.
        this.videoPlayerStandard.setUp(new Object[]{urlMap}, 0, JZVideoPlayer.SCREEN_WINDOW_NORMAL, new Object[]{""});


        // Glide decodes a frame from the local video file and center-crops it into the player's
        // thumbnail view.
        Glide.with(getApplicationContext()).load(this.videoPath).apply(new RequestOptions().centerCrop()).into(this.videoPlayerStandard.thumbImageView);
        // The player's own back arrows are hidden: this screen has its own back button.
        this.videoPlayerStandard.backButton.setVisibility(View.GONE);
        this.videoPlayerStandard.tinyBackImageView.setVisibility(View.GONE);
        // Playback starts right away on every resume; the user does not need to press play.
        this.videoPlayerStandard.startVideo();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animated_card_share);
        // Created first so the review request at the end of onCreate can use it.
        this.reviewManager = ReviewManagerFactory.create(this);


        View decorView = getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        // The action bar BlurView blurs whatever is drawn in the window's content root behind it.
        BlurViewFacade blurConfig = ((BlurView) findViewById(R.id.llActionBar)).setupWith(rootView);
        // The window background fills each frame before blurring, so transparent areas do not show
        // through as black.
        blurConfig.setFrameClearDrawable(windowBackground);
        blurConfig.setBlurAlgorithm(new RenderScriptBlur(this));
        blurConfig.setBlurRadius(1.0f);
        // Auto-update redraws the blur whenever the content behind it changes, such as the playing
        // video.
        blurConfig.setBlurAutoUpdate(true);
        blurConfig.setHasFixedTransformationMatrix(true);


        Intent intent = getIntent();
        // getData must be non-null; its path is turned into an absolute file path for the player
        // and Glide.
        this.videoPath = new File(intent.getData().getPath()).getAbsolutePath();
        this.sharePhotoView = (ImageView) findViewById(R.id.imgSharePhoto);
        this.whatsAppButton = (ImageView) findViewById(R.id.imgWhatsApp);
        this.facebookButton = (ImageView) findViewById(R.id.imgFacebook);
        this.instagramButton = (ImageView) findViewById(R.id.imgInstagram);
        this.shareButton = (ImageView) findViewById(R.id.imgShare);
        this.llYouTube = (LinearLayout) findViewById(R.id.llYouTube);

        this.videoPlayerStandard = (JZVideoPlayerStandard) findViewById(R.id.videoPlayer);
        this.llVideoView = (RelativeLayout) findViewById(R.id.llVideoView);
        VideoView videoView2 = (VideoView) findViewById(R.id.videoView);
        ImageView playButton = (ImageView) findViewById(R.id.play_pause);
        this.loadingProgress = (ProgressBar) findViewById(R.id.progressBar);
        RelativeLayout rlPlayView = (RelativeLayout) findViewById(R.id.playing_status);

        whatsAppButton.setOnClickListener(new ShareActionListener(this, 0));
        facebookButton.setOnClickListener(new ShareActionListener(this, 1));
        instagramButton.setOnClickListener(new ShareActionListener(this, 2));
        shareButton.setOnClickListener(new ShareActionListener(this, 3));
        llYouTube.setOnClickListener(new ShareActionListener(this, 4));
        this.imgBack = (ImageView) findViewById(R.id.imgBack);
        this.txtTitle = (TextView) findViewById(R.id.txtTitle);

        ImageView imgDelete = (ImageView) findViewById(R.id.imgDelete);
        // The delete button gets index 5 and the back arrow index 6, alongside the five share
        // targets at indices 0 to 4.
        imgDelete.setOnClickListener(new ShareActionListener(this, 5));
        imgBack.setOnClickListener(new ShareActionListener(this, 6));

        // The in-app review flow is requested last, after every view and listener is set.
        // ClickDispatcher handles its completion.
        this.reviewManager.requestReviewFlow().addOnCompleteListener(new ClickDispatcher(this, 12));
    }

}
