/*
 * Runs the app's intro screens. The pager's adapter supplies the pages, and the dots indicator
 * follows the same pager. Page changes and taps on the next and previous buttons go to listener
 * objects that receive this activity, so they can reach its public view fields. A native ad is
 * placed into the placeholder each time the activity resumes.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import unnamed.AdManager;
import unnamed.IntroNavigationListener;
import unnamed.IntroPageChangeListener;
import unnamed.IntroPagerAdapter;

public class StartIntroActivity extends BaseMainActivity {

    public static final int FIRST_PAGE_INDEX = 0;

    public DotsIndicator dotsIndicator;
    public TextView nextButton;
    public ImageView previousButton;

    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_intro);

        dotsIndicator = findViewById(R.id.worm_dots_indicator);
        previousButton = findViewById(R.id.imgPrevious);
        nextButton = findViewById(R.id.txtNext);
        viewPager = findViewById(R.id.viewPager);

        IntroPagerAdapter mIntroAdapter = new IntroPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mIntroAdapter);
        // Keeps up to three pages on each side of the current one attached, so nearby intro pages
        // are not rebuilt while swiping back and forth.
        viewPager.setOffscreenPageLimit(3);

        dotsIndicator.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new IntroPageChangeListener(this, 1));
        // Both buttons use the same listener class, and only the integer passed tells them apart:
        // 0 for the next button, 1 for the previous one.
        nextButton.setOnClickListener(new IntroNavigationListener(this, 0));
        previousButton.setOnClickListener(new IntroNavigationListener(this, 1));

    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout frameLayout = findViewById(R.id.flAdPlaceHolder);
        // This runs on every resume, not only after onCreate, so the ad is requested again
        // whenever the user returns to this screen.
        AdManager.getInstance().showNativeAd(this, frameLayout, "No");
    }
}
