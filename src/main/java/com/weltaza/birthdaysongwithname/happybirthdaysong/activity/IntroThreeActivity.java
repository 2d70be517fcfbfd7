/*
 * Shows one intro screen whose start button gets a BackClickListener holding this activity and
 * code 11, and places a native ad in the placeholder each time the screen resumes.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

import unnamed.AdManager;
import unnamed.BackClickListener;

public class IntroThreeActivity extends BaseMainActivity {
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_three);

        AppCompatButton startButton = findViewById(R.id.btnStart);
        startButton.setOnClickListener(new BackClickListener(this, 11));
    }

    /**
     * The ad is requested again on every return to the foreground, not only once at creation.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().showNativeAd(IntroThreeActivity.this, (FrameLayout) findViewById(R.id.flAdPlaceHolder), "No");


    }
}
