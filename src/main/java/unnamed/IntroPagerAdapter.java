/*
 * Maps pager positions 0 to 2 onto the three slide layouts, and makes a new IntroPageFragment
 * whenever the pager asks for a page.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

/**
 * StartIntroActivity's pager: the three intro pages, each a fragment showing one intro slide.
 */
public final class IntroPagerAdapter extends FragmentPagerAdapter {
    private static final int[] PAGES = {R.layout.intro_slide_1, R.layout.intro_slide_2, R.layout.intro_slide_3};

    public IntroPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the page on screen is resumed; the pages next to it stay
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below getCount(), or reading the array throws.
        return IntroPageFragment.newInstance(PAGES[position]);
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }
}
