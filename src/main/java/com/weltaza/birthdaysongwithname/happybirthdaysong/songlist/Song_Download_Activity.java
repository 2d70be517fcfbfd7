/*
 * Shows an animated text field and a download button under a blurred action bar. Taps on the
 * download area and the back icon go to ActionClickListener objects bound to this activity.
 * onCreate also decodes a Base64 value from MyApplication into keyBytes. When an activity launched
 * with request code 11 returns RESULT_OK, this screen passes RESULT_OK back to its own caller and
 * closes.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.songlist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.alimuzaffar.lib.widgets.AnimatedEditText;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.BaseMainActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import unnamed.MoreAppsClickListener;
import unnamed.ActionClickListener;
import unnamed.AdManager;

/**
 * Silences the WrongConstant and ResourceType lint checks for the whole class.
 */
@SuppressLint({"WrongConstant", "ResourceType"})
public class Song_Download_Activity extends BaseMainActivity {
    public static final int defaultIndex = 0;
    public AnimatedEditText editText;
    public LinearLayout downloadLayout;
    // Filled in onCreate by Base64-decoding MyApplication.getKey2(); null before onCreate runs.
    public byte[] keyBytes;
    public AlertDialog downloadHelper;

    public String query = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.song_activity_find_download_2);

        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();

        final BlurView blurView = findViewById(R.id.llActionBar);
        final BlurViewFacade blurViewFacade = blurView.setupWith(rootView);
        blurViewFacade.setFrameClearDrawable(windowBackground);
        blurViewFacade.setBlurAlgorithm(new RenderScriptBlur(this));
        blurViewFacade.setBlurRadius(1.0f);
        blurViewFacade.setBlurAutoUpdate(true);
        blurViewFacade.setHasFixedTransformationMatrix(true);

        TextView txtTitle = findViewById(R.id.txtTitle);
        MyApplication app = MyApplication.instance;
        txtTitle.setTypeface(Typeface.createFromAsset(getAssets(), "font/roboto_medium.ttf"));

        editText = (AnimatedEditText) findViewById(R.id.editText);
        TextView createText = (TextView) findViewById(R.id.button);
        // The button uses the regular Roboto face, while the title uses medium.
        createText.setTypeface(Typeface.createFromAsset(getAssets(), "font/roboto_regular.ttf"));

        downloadLayout = findViewById(R.id.llDownload);

        LottieAnimationView laMoreApps = findViewById(R.id.laMoreApps);
        laMoreApps.setOnClickListener(new MoreAppsClickListener(19));
        // The download area and the back icon share ActionClickListener and are told apart only by
        // the integer passed along with this activity.
        downloadLayout.setOnClickListener(new ActionClickListener(this, 0));

        keyBytes = Base64.decode(MyApplication.getKey2(), 0);

        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only code 11 with RESULT_OK is handled; any other result, including a cancel, leaves
        // this screen open.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // Setting RESULT_OK before finish lets a caller that started this screen for a result
            // close in turn, unwinding a chain of screens.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume, passing Yes where the song list screens pass No.
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.flAdPlaceHolder), "Yes");
    }
}
