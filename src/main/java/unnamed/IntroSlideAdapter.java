/*
 * Inflates one plain view per slide layout of IntroActivity, without fragments. The view it
 * returns is both the page's key object and its view, so isViewFromObject only needs to compare
 * identity.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.IntroActivity;

/**
 * IntroActivity's pager: one page per layout of the activity's slideLayouts.
 */
public final class IntroSlideAdapter extends PagerAdapter {
    public final IntroActivity activity;

    public IntroSlideAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Read on every call, so the count follows whatever array the activity holds at the time.
        return activity.slideLayouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching and then added by hand, so the returned view is exactly the
        // one destroyItem later removes from the container.
        View view = LayoutInflater.from(activity).inflate(activity.slideLayouts[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
