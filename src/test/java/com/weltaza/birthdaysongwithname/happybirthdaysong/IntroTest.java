/*
 * Walks the onboarding screens. serverConfig turns the network on, opens the splash check and
 * returns the intent it starts, which leaves the server's config stored; other test classes call
 * it to reach that state. start taps a screen's Start button and checks three things: the next
 * screen, that the current screen stays open, and that its ad slot is hidden. That lets the first
 * test chain intros one, two and three into the language list. The other tests cover two screens:
 * the pager intro, whose Done routes by the stored country setting, and the slide intro with its
 * dots, privacy link and Start button.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.AllLanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.CountryActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.IntroActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.IntroOneActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.IntroThreeActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.IntroTwoActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashCheckActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.StartIntroActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import contentserver.ContentServer;

/** J2: the intro screens, each with its ad step, and where each one goes on to. */
public class IntroTest extends AppTest {

    /** The splash check fetches and stores the server's config; returns the screen it routes to. */
    static Intent serverConfig() {
        // The network must be on before the splash check opens, or the config request cannot reach
        // the content server and nothing is stored; tests that skip this call run with no config.
        network(true);
        SplashCheckActivity splash = open(SplashCheckActivity.class, new Intent());
        // The routed screen depends on what is stored: on a first run it is IntroOneActivity, and
        // once the language step is done it is StartIntroActivity, as LanguageTest checks.
        return nextStarted(splash);
    }

    /** Taps the screen's Start button and returns the screen it opens. */
    private static Intent start(Activity activity, Class<?> expected) {
        activity.findViewById(R.id.btnStart).performClick();
        Intent next = nextStarted(activity);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The steps stay open, so that back walks the chain.
        assertFalse(activity.isFinishing());
        // The screen's native ad got no fill: its place is closed.
        assertEquals(View.GONE, activity.findViewById(R.id.flAdPlaceHolder).getVisibility());
        // The intent is returned unopened, so the caller opens the next screen with it and can
        // pass that screen to the next start call.
        return next;
    }

    @Test
    public void introChainReachesTheLanguageList() {
        // First run: the server's config asks for the intro (ads on, the stand-ins fill none).
        Intent first = serverConfig();
        assertEquals(IntroOneActivity.class.getName(), first.getComponent().getClassName());
        // Only screens the manifest declares can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        IntroOneActivity one = open(IntroOneActivity.class, first);
        // Each screen is opened from the intent start returned, so a wrong route fails inside
        // start before the next screen is built.
        IntroTwoActivity two = open(IntroTwoActivity.class, start(one, IntroTwoActivity.class));
        IntroThreeActivity three = open(IntroThreeActivity.class, start(two, IntroThreeActivity.class));
        AllLanguageActivity languages = open(AllLanguageActivity.class, start(three, AllLanguageActivity.class));

        RecyclerView list = languages.findViewById(R.id.rvLanguageList);
        // The list fills after the screen opens, so the test waits until a row exists before it
        // reads row 0 and counts all 28 languages.
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(28, list.getAdapter().getItemCount());
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        assertEquals(View.VISIBLE, languages.findViewById(R.id.imgDone).getVisibility());
    }

    @Test
    public void introPagerWalksItsPagesThenOpensTheCountryList() {
        serverConfig();
        StartIntroActivity intro = open(StartIntroActivity.class, new Intent());
        ViewPager pager = intro.findViewById(R.id.viewPager);
        TextView next = intro.findViewById(R.id.txtNext);
        View previous = intro.findViewById(R.id.imgPrevious);
        // The dots indicator keeps its dots in a LinearLayout that is its first child, so the dots
        // are counted there rather than on the indicator itself.
        LinearLayout dots = (LinearLayout) ((android.view.ViewGroup) intro.findViewById(R.id.worm_dots_indicator)).getChildAt(0);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertEquals(intro.getString(R.string.next), next.getText().toString());
        assertEquals(View.INVISIBLE, previous.getVisibility());

        // Trace: next moves page 0 to 1 and shows previous; next again reaches page 2, where the
        // label turns to done; previous goes back to 1 and restores next; the following click
        // returns to page 2.
        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, previous.getVisibility());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(intro.getString(R.string.done), next.getText().toString());
        previous.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(intro.getString(R.string.next), next.getText().toString());
        next.performClick();

        // Done on the last page: the server's config has countrySelect=Yes.
        next.performClick();
        // Done on the last page starts the country list and finishes the pager.
        Intent country = nextStarted(intro);
        assertEquals(CountryActivity.class.getName(), country.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void introPagerGoesToTheMainMenuWhenNoCountryIsAskedFor() {
        // No config stored: countrySelect is not "Yes".
        StartIntroActivity intro = open(StartIntroActivity.class, new Intent());
        TextView next = intro.findViewById(R.id.txtNext);
        // Three clicks: two move from page 0 to page 2, and the third is Done on the last page.
        for (int i = 0; i < 3; i++) {
            next.performClick();
        }
        assertEquals(SplashActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void slideIntroShowsItsDotsAndStartsTheMainMenu() throws Exception {
        // Opened without serverConfig: the dots, the privacy link and Start are checked with no
        // stored config.
        IntroActivity intro = open(IntroActivity.class, new Intent());
        ViewPager pager = intro.findViewById(R.id.view_pager);
        LinearLayout dots = intro.findViewById(R.id.layoutDots);
        // Active dot colors come from a resource array indexed by page, so once the pager is on
        // page 2, dot 2 must carry active[2].
        int[] active = intro.getResources().getIntArray(R.array.array_dot_active);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        // The page is changed on the pager directly rather than through a button, so the dots must
        // follow any page change.
        pager.setCurrentItem(2);
        assertEquals(active[2], ((TextView) dots.getChildAt(2)).getCurrentTextColor());

        // The privacy link opens the server's page.
        intro.findViewById(R.id.txtPrivacyPolicy).performClick();
        Intent page = nextStarted(intro);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(ContentServer.shared().baseUrl() + "/privacy_policy.html", page.getDataString());

        intro.findViewById(R.id.btnStart).performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
