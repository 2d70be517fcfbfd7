package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.CountryActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.StartIntroActivity;

/**
 * Intro pager buttons: 0 next (on the last page it leaves the intro), 1 previous. Leaving goes to
 * the country picker when the config asks for it ("countrySelect" is "Yes"), else to the main
 * menu.
 */
public final class IntroNavigationListener implements View.OnClickListener {
    public final int kind;
    public final StartIntroActivity activity;

    public IntroNavigationListener(StartIntroActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StartIntroActivity activity = this.activity;
        ViewPager viewPager = activity.viewPager;
        int page = viewPager.getCurrentItem();
        if (this.kind == 1) {
            viewPager.setCurrentItem(page - 1);
            return;
        }
        if (page < viewPager.getAdapter().getCount() - 1) {
            viewPager.setCurrentItem(page + 1);
            return;
        }
        Class<?> next = AdConfigHelper.hasValue("countrySelect", "Yes") ? CountryActivity.class : SplashActivity.class;
        activity.startActivity(new Intent(activity, next));
        activity.finish();
    }
}
