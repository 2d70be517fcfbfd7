/*
 * Runs a three-page intro in a ViewPager, with a row of bullet dots for the pages, an underlined
 * privacy policy link and a start button, and places a native ad on each resume. slideLayouts sets
 * how many dots setupDots draws. The page listener, created together with the activity, receives
 * each page change.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

import unnamed.AdManager;
import unnamed.BackClickListener;
import unnamed.IntroPageChangeListener;
import unnamed.IntroSlideAdapter;
import unnamed.MoreAppsClickListener;

public class IntroActivity extends BaseMainActivity {
    public static final int defaultValue = 0;
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    public int[] slideLayouts;
    public final IntroPageChangeListener pageChangeListener = new IntroPageChangeListener(this, 0);


    /**
     * Rebuilds the dot row for page firstIndex: it draws one bullet per slide, tints all of them
     * with the inactive color at that page's index, then gives the current dot the active color at
     * the same index. Removing the old views first makes a repeated call replace the row instead
     * of extending it. firstIndex must be below the slide count and within both color arrays.
     */
    public final void setupDots(int firstIndex) {
        dots = new TextView[slideLayouts.length];

        int[] active = getResources().getIntArray(R.array.array_dot_active);
        int[] inactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(inactive[firstIndex]);
            dotsLayout.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[firstIndex].setTextColor(active[firstIndex]);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        // slideLayouts must be set before setupDots runs, because setupDots sizes the dot array
        // from it.
        slideLayouts = new int[]{R.layout.intro_slide_1, R.layout.intro_slide_2, R.layout.intro_slide_3};

        setupDots(0);

        IntroSlideAdapter viewPagerAdapter = new IntroSlideAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        TextView privacyPolicyText = findViewById(R.id.txtPrivacyPolicy);
        // ORing in the underline flag keeps the view's existing paint flags.
        privacyPolicyText.setPaintFlags(privacyPolicyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        privacyPolicyText.setOnClickListener(new MoreAppsClickListener(12));


        Button startButton = findViewById(R.id.btnStart);
        startButton.setOnClickListener(new BackClickListener(this, 9));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().showNativeAd(IntroActivity.this, (FrameLayout) findViewById(R.id.flAdPlaceHolder), "No");
    }

}
