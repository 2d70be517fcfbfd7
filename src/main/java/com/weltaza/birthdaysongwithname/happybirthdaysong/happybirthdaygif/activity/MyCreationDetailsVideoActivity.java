package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.JZVideoPlayerStandard;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.bumptech.glide.a;

import java.io.File;
import java.util.LinkedHashMap;

import unnamed.ConsentClient;
import unnamed.ScaleStrategy;
import unnamed.VideoDetailClickListener;
import unnamed.ImageLoadOptions;
import unnamed.ConsentFactory;
import unnamed.ActivityBackHandler;
import unnamed.PlayerManager;
import unnamed.ClickDispatcher;
import unnamed.AdManager;
import unnamed.ImageTransformation;

/**
 * Plays one saved creation in a JZVideoPlayerStandard with the same share, delete and back buttons
 * as the other detail screens.
 */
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
    public ConsentClient configHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_activity_my_creation_detail_video);
        configHelper = ConsentFactory.getConsentClient(this);

        Intent intent = getIntent();
        // The intent must carry a data URI, because a null getData() throws here.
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
        // This replaces the back listener set above, so back runs VideoDetailClickListener 5, not
        // 0.
        this.backButton.setOnClickListener(new VideoDetailClickListener(this, 5));
        deleteButton.setOnClickListener(new VideoDetailClickListener(this, 6));
        configHelper.requestConsentInfoUpdate().addOnCompleteListener(new ClickDispatcher(this, 22));
        getOnBackPressedDispatcher().a(this, new ActivityBackHandler(this, 2));
    }

    @Override
    public final void onResume() {
        // The player is configured here, not in onCreate, because onPause releases it. Every
        // resume therefore sets the source up from scratch.
        super.onResume();
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.flAdPlaceHolder), "No");
        this.videoPlayer.setVisibility(View.VISIBLE);
        // The player takes its single source as a map under its default URL key
        Object[] urlMaps = new Object[1];
        LinkedHashMap<String, String> urlMap = new LinkedHashMap<>();
        urlMaps[0] = urlMap;
        // The map holds exactly one entry, the file path from the intent.
        urlMap.put("URL_KEY_DEFAULT", this.filePath);
        this.videoPlayer.o(urlMaps, 0, 0, new Object[]{""});
        a.f(this.getApplicationContext()).l(this.filePath).a(new ImageLoadOptions().optionalTransform(ScaleStrategy.CENTER_OUTSIDE, new ImageTransformation())).E(this.videoPlayer.W);
        this.videoPlayer.c0.setVisibility(8);
        this.videoPlayer.b0.setVisibility(View.GONE);
        this.videoPlayer.s();
    }

    @Override
    public final void onDestroy() {
        // onPause always runs before this, so when the activity finishes, release is called twice
        // in a row.
        PlayerManager.release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        getWindow().clearFlags(128);
        // Release happens on every pause. onResume then rebuilds the player state.
        PlayerManager.release();
    }

}
