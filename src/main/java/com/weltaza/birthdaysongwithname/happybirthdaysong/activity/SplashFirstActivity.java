/*
 * First-run screen. If the "AppFirstOpen" preference is "Yes" it hands off to SplashCheckActivity
 * at once; otherwise it shows underlined disclaimer and terms links and a start control, all
 * handled by FirstScreenClickListener with indices 0 to 2.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

import unnamed.FirstScreenClickListener;
import unnamed.PrefsHelper;

public class SplashFirstActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public PrefsHelper consentHelper;
    public CheckBox firstCheckBox;
    public TextView startText, disclaimerText, termsText;
    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.song_activity_splash_first);
        preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        consentHelper = new PrefsHelper(this, 27);
        // A missing key reads as "", which is not "Yes", so a first launch stays here. finish()
        // does not end onCreate, so the views below are still set up before the activity closes.
        if (preferences.getString("AppFirstOpen", "").equalsIgnoreCase("Yes")) {
            startActivity(new Intent(SplashFirstActivity.this, SplashCheckActivity.class));
            finish();
        }
        startText = findViewById(R.id.txtStart);
        disclaimerText = findViewById(R.id.txtDisclaimer);
        termsText = findViewById(R.id.txtTermsOfService);
        firstCheckBox = findViewById(R.id.cbFirst);
        // OR-ing in the underline flag keeps any paint flags that are already set.
        disclaimerText.setPaintFlags(disclaimerText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        termsText.setPaintFlags(termsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        disclaimerText.setOnClickListener(new FirstScreenClickListener(this, ZERO_VALUE));
        termsText.setOnClickListener(new FirstScreenClickListener(this, 1));
        startText.setOnClickListener(new FirstScreenClickListener(this, 2));
    }
}
