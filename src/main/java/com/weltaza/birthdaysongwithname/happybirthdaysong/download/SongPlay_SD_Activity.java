/*
 * Plays one saved song on a loop, located by the SongPath intent extra and titled by SongTitle.
 * onCreate builds the blurred action bar, creates a looping MediaPlayer and attaches
 * SongPlayClickListener instances to share, play, back and delete, told apart by an index. It then
 * fires the play click once, requests a review flow and registers a back-press callback. A full
 * wake lock is acquired in onResume and released in onPause. onPause pauses playback, and onResume
 * restarts it when playToggle is even.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.download;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import unnamed.ActivityBackHandler;
import unnamed.AdManager;
import unnamed.ConfigUpdater;
import unnamed.SongPlayClickListener;

public class SongPlay_SD_Activity extends BaseMainActivity {

    public static final int DEFAULT_MODE = 0;

    public ImageView playButton, shareButton, backButton, deleteButton;
    public TextView titleView;

    public PowerManager.WakeLock wakeLock;
    public String songTitle, songPath;

    public MediaPlayer mediaPlayer;
    /**
     * Starts at -1, and since -1 % 2 is -1 in Java, the check in onResume does not start playback
     * until this value becomes even.
     */
    public int playToggle = -1;
    public StringBuilder textBuffer;

    public ReviewManager reviewManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.song_activity_main);
        reviewManager = ReviewManagerFactory.create(this);
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // The lock is only created here and is acquired in onResume, which the lifecycle always
        // runs after onCreate.
        this.wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "MyApp::MyWakelockTag");


        View decorView = getWindow().getDecorView();

        final ViewGroup rootView = decorView.findViewById(android.R.id.content);
        final Drawable windowBackground = decorView.getBackground();


        final BlurView blurView = findViewById(R.id.llActionBar);
        final BlurViewFacade blurConfig = blurView.setupWith(rootView);
        blurConfig.setFrameClearDrawable(windowBackground);
        blurConfig.setBlurAlgorithm(new RenderScriptBlur(this));
        blurConfig.setBlurRadius(1.0f);
        blurConfig.setBlurEnabled(true);
        blurConfig.setBlurAutoUpdate(true);

        titleView = findViewById(R.id.txtTitle);
        Typeface tf = Typeface.createFromAsset(getAssets(), "font/roboto_medium.ttf");
        titleView.setTypeface(tf);


        playButton = findViewById(R.id.start);
        shareButton = findViewById(R.id.share);

        getIntent().getStringExtra("SongName");
        songPath = getIntent().getStringExtra("SongPath");
        songTitle = getIntent().getStringExtra("SongTitle");
        titleView.setText(songTitle);

        backButton = findViewById(R.id.imgBack);
        deleteButton = findViewById(R.id.imgDelete);
        // The delete button is shown on this screen.
        deleteButton.setVisibility(View.VISIBLE);


        try {
            // MediaPlayer.create returns null when the source cannot be prepared; setLooping then
            // throws and is caught here, leaving mediaPlayer null, and the later player calls in
            // onPause and onResume sit inside their own try blocks.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(songPath));
            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


        shareButton.setOnClickListener(new SongPlayClickListener(this, 0));

        playButton.setOnClickListener(new SongPlayClickListener(this, 1));

        backButton.setOnClickListener(new SongPlayClickListener(this, 2));

        deleteButton.setOnClickListener(new SongPlayClickListener(this, 3));

        // performClick runs the play listener at once, as a tap would, so it must come after the
        // player is created and the listener is attached.
        playButton.performClick();


        reviewManager.requestReviewFlow().addOnCompleteListener(new ConfigUpdater(this, 0));

        ActivityBackHandler callback = new ActivityBackHandler(this, 4);
        // Registering with this activity as owner ties the callback to the activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, callback);

    }


    @Override
    public final void onPause() {
        super.onPause();
        // The lifecycle runs onResume before each onPause, so this release pairs with the acquire
        // made there.
        this.wakeLock.release();
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.flAdPlaceHolder), "Yes");

        try {
            // onPause releases the wake lock, so each resume acquires it again.
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Playback resumes only when the toggle holds an even value, so a song that was not
            // playing before the pause is not started.
            if (playToggle % 2 == 0) {
                mediaPlayer.start();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
