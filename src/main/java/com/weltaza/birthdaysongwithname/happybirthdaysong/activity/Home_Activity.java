/*
 * Builds the home menu: an action bar that blurs the content beneath it, one Roboto regular
 * typeface shared by eight menu labels, and a native ad placed on each resume. Each menu entry and
 * the back button gets a HomeClickListener bound to this activity. Each one carries its own code
 * from 0 to 9, so that listener decides what every tap does. The more-apps animation gets a
 * MoreAppsClickListener with code 8 instead.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import unnamed.AdManager;
import unnamed.HomeClickListener;
import unnamed.MoreAppsClickListener;

public class Home_Activity extends BaseMainActivity {
    public static final int defaultValue = 0;

    /**
     * The song, animated card, GIF and creation entries are held as LinearLayouts, while quiz and
     * games are held as RelativeLayouts; each field's type must match its view in the layout.
     */
    public LinearLayout myCreationLayout, happyBirthdayGifLayout,gifWithNameLayout;
    public RelativeLayout quizLayout,gamesLayout;
    public ImageView backButton;
    public TextView createSongText, collectionSongText, downloadSongText, happyBirthdayGifText,gifWithNameText, myCreationText, quizText, gamesText;
    public LinearLayout createSongLayout, collectionSongLayout, downloadSongLayout;
    public LinearLayout birthdayAnimatedCardLayout;
    public LottieAnimationView moreAppsAnimation;

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().showNativeAd(Home_Activity.this, (FrameLayout) findViewById(R.id.flAdPlaceHolder), "No");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.song_activity_home);

        // Installs a VM policy built with no detections enabled, replacing any VM policy set
        // earlier in the process, so no StrictMode VM violations are reported afterwards.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // The action bar is a BlurView that blurs the window's content root drawn beneath it.
        BlurView blurView = (BlurView) findViewById(R.id.llActionBar);
        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        //Optional:Set the Background of blur
        Drawable windowBackground = decorView.getBackground();
        // The window background is drawn first, so transparent areas blur against it rather than
        // against an empty frame.
        BlurViewFacade blurConfig = blurView.setupWith(rootView);
        blurConfig.setFrameClearDrawable(windowBackground);
        blurConfig.setBlurAlgorithm(new RenderScriptBlur(this));
        // A radius of 1.0 keeps the blur slight; auto update redraws it as the content beneath
        // changes.
        blurConfig.setBlurRadius(1.0f);
        blurConfig.setBlurAutoUpdate(true);
        blurConfig.setBlurEnabled(true);

        moreAppsAnimation = findViewById(R.id.laMoreApps);
        backButton = findViewById(R.id.imgBack);
        createSongText = findViewById(R.id.txtCreateSong);
        collectionSongText = findViewById(R.id.txtCollectionSong);
        downloadSongText = findViewById(R.id.txtDownloadSong);
        happyBirthdayGifText = findViewById(R.id.txtHappyBirthdayGIF);
        gifWithNameText = findViewById(R.id.txtGIFWithName);
        myCreationText = findViewById(R.id.txtMyCreation);
        quizText = findViewById(R.id.txtQuiz);
        gamesText = findViewById(R.id.txtGames);
        createSongLayout = findViewById(R.id.rlCreateSong);
        collectionSongLayout = findViewById(R.id.rlCollectionSong);
        downloadSongLayout = findViewById(R.id.rlDownloadSong);
        birthdayAnimatedCardLayout = findViewById(R.id.rlBirthdayAnimatedCard);
        happyBirthdayGifLayout = findViewById(R.id.rlHappyBirthdayGIF);
        gifWithNameLayout = findViewById(R.id.rlGIFWithName);
        myCreationLayout = findViewById(R.id.rlMyCreation);
        quizLayout = findViewById(R.id.rlQuiz);
        gamesLayout = findViewById(R.id.rlGames);

        // The font file is read from assets once, and the same Typeface is applied to all eight
        // labels.
        Typeface regularFont = Typeface.createFromAsset(getAssets(), "font/roboto_regular.ttf");
        createSongText.setTypeface(regularFont, Typeface.NORMAL);
        collectionSongText.setTypeface(regularFont, Typeface.NORMAL);
        downloadSongText.setTypeface(regularFont, Typeface.NORMAL);
        happyBirthdayGifText.setTypeface(regularFont, Typeface.NORMAL);
        gifWithNameText.setTypeface(regularFont, Typeface.NORMAL);
        myCreationText.setTypeface(regularFont, Typeface.NORMAL);
        quizText.setTypeface(regularFont, Typeface.NORMAL);
        gamesText.setTypeface(regularFont, Typeface.NORMAL);

        // The code given to each HomeClickListener selects the action for its view; reusing a code
        // would make two entries act alike.
        backButton.setOnClickListener(new HomeClickListener(this, 0));
        moreAppsAnimation.setOnClickListener(new MoreAppsClickListener(8));
        createSongLayout.setOnClickListener(new HomeClickListener(this, 3));
        collectionSongLayout.setOnClickListener(new HomeClickListener(this, 4));
        downloadSongLayout.setOnClickListener(new HomeClickListener(this, 5));
        birthdayAnimatedCardLayout.setOnClickListener(new HomeClickListener(this, 6));
        happyBirthdayGifLayout.setOnClickListener(new HomeClickListener(this, 7));
        gifWithNameLayout.setOnClickListener(new HomeClickListener(this, 8));
        myCreationLayout.setOnClickListener(new HomeClickListener(this,9));
        quizLayout.setOnClickListener(new HomeClickListener(this, 1));
        gamesLayout.setOnClickListener(new HomeClickListener(this, 2));
    }
}
