/*
 * Reacts to ViewPager page changes for one of three targets chosen by pageType. It forwards scroll
 * progress to a dots helper, or updates an intro screen's controls when a page is selected.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.IntroActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.StartIntroActivity;

/**
 * pageType picks the type of target. 0 is IntroActivity, 1 is StartIntroActivity, and anything
 * else is a dots indicator's page helper. A mismatched target throws ClassCastException.
 */
public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    public final int pageType;
    public final Object target;

    public IntroPageChangeListener(Object target, int pageType) {
        this.pageType = pageType;
        this.target = target;
    }

    private final void onScrollOffset(int position, float offset) {
    }

    private final void onScrollCompleted(int i, float f) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float offset, int offsetPixels) {
        switch (pageType) {
            case 0:
                return;
            case 1:
                return;
            default:
                ((OnPageChangeListenerHelper) target).onPageScrolled(i, offset);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (pageType) {
            case 0:
                int defaultValue = IntroActivity.defaultValue;
                ((IntroActivity) target).setupDots(position);
                return;
            case 1:
                StartIntroActivity target = (StartIntroActivity) this.target;
                TextView nextButton = target.nextButton;
                // Page 2 shows the done label and every other page shows next. The previous button
                // is invisible (4) on page 0 and visible (0) elsewhere.
                int stringResId = position == 2 ? R.string.done : R.string.next;
                nextButton.setText(target.getString(stringResId));
                ImageView previousButton = target.previousButton;
                previousButton.setVisibility(position == 0 ? 4 : 0);
                return;
            // For the dots helper, selection changes are ignored.
            default:
        }
    }
}
