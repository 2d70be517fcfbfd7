/*
 * Plays one GIF, whose address arrives in the "image" intent extra, and offers back, three
 * app-specific share buttons, save and share. Glide loads the address into the GifImageView. Each
 * button gets a ShareClickListener on this activity that differs only by its kind number, from 0
 * for back to 5 for share. An in-app review flow is requested at the end of onCreate, and onResume
 * shows a native ad with "Yes".
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.bumptech.glide.Glide;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import pl.droidsonroids.gif.GifImageView;

import unnamed.AdManager;
import unnamed.ClickDispatcher;
import unnamed.MoreAppsClickListener;
import unnamed.ShareClickListener;

public class GIFViewActivity extends BaseMainActivity {
    public ImageView backButton;
    public ImageView facebookButton;
    public ImageView instaButton;
    public ImageView saveButton;
    public ImageView shareButton;
    public ImageView whatsappButton;
    public GifImageView gifView;
    public String imageUrl;
    public RelativeLayout progressLayout;
    public static final int defaultValue = 0;
    public ReviewManager reviewManager;
    public String shareTarget = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_activity_gif_view);

        reviewManager = ReviewManagerFactory.create(this);
        // getStringExtra returns null when "image" is missing; the value is passed to Glide
        // unchanged.
        imageUrl = getIntent().getStringExtra("image");
        gifView = findViewById(R.id.gifView);
        whatsappButton = findViewById(R.id.ic_whatsapp);
        facebookButton = findViewById(R.id.ic_facebook);
        instaButton = findViewById(R.id.ic_insta);
        saveButton = findViewById(R.id.ic_save);
        shareButton = findViewById(R.id.ic_share);
        backButton = findViewById(R.id.imgBack);
        progressLayout = findViewById(R.id.llProgressBar);
        LottieAnimationView moreAppsButton = findViewById(R.id.laMoreApps);
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(4));

        // Glide ties the request to this activity's lifecycle, so the load stops when the activity
        // is destroyed.
        Glide.with(this).load(imageUrl).into(gifView);
        // Back uses the same listener class as the share buttons; kind 0 selects its behaviour.
        backButton.setOnClickListener(new ShareClickListener(this, 0));
        whatsappButton.setOnClickListener(new ShareClickListener(this, 1));
        facebookButton.setOnClickListener(new ShareClickListener(this, 2));
        instaButton.setOnClickListener(new ShareClickListener(this, 3));
        saveButton.setOnClickListener(new ShareClickListener(this, 4));
        shareButton.setOnClickListener(new ShareClickListener(this, 5));
        // The in-app review is requested after all listeners are set, and its completion is
        // handled through ClickDispatcher.
        reviewManager.requestReviewFlow().addOnCompleteListener(new ClickDispatcher(this, 9));
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout adHolder = findViewById(R.id.flAdPlaceHolder);
        AdManager ads = AdManager.getInstance();
        // Passes "Yes", unlike the list screens, and runs again on every resume.
        ads.showNativeAd(this, adHolder, "Yes");
    }
}
