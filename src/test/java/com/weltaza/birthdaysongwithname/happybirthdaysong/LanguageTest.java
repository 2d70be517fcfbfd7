/*
 * Checks both language lists: the first-run AllLanguageActivity and the settings LanguageActivity.
 * Helpers cover four reads: they wait for rows, read a row's background color to tell the marked
 * language from the others, read stored preferences through PrefsHelper, and read the locale an
 * activity's resources use. A tap on a row must store the language name and code, finish the list
 * and start the main menu, which then shows that locale. Done leaves the language unchosen but
 * still completes onboarding, after which the splash check routes to the intro pager.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.AllLanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.LanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SettingActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.StartIntroActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.LanguageModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsHelper;
import unnamed.RemoteConfig;

/** J3: the language lists (first run and settings); a choice is stored and the app shows it. */
public class LanguageTest extends AppTest {
    /** Row backgrounds: btn_main_color marks the current language, btn_main_colors the others. */
    private static final int MARKED = 0xFFE91E63;
    private static final int UNMARKED = 0xFF9E9E9E;

    private static RecyclerView shownList(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvLanguageList);
        // Rows exist only after layout, so callers get a list whose view holders can be looked up;
        // findViewHolderForAdapterPosition returns null for a row not laid out.
        idleUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private static int rowColor(RecyclerView list, int position) {
        GradientDrawable background = (GradientDrawable) list.findViewHolderForAdapterPosition(position).itemView.getBackground();
        // The row background is a GradientDrawable with a solid color, and its default color is
        // what MARKED and UNMARKED are matched against.
        return background.getColor().getDefaultColor();
    }

    private static String stored(String key) {
        // Values are read back by key: AppLanguage holds the language's English name and
        // AppLanguageCode its code, as the tests below assert.
        return new PrefsHelper(RuntimeEnvironment.getApplication(), 27).getString(key);
    }

    /** Each language is listed once, so the marked row is the only one of its language. */
    private static void listedOnce(java.util.List<?> languages) {
        // Compares the list size with the count of distinct codes; e.g. 28 entries with one
        // repeated code give 27 distinct codes, and the assertion fails.
        assertEquals(languages.size(), languages.stream().map(l -> ((LanguageModel) l).getCode()).distinct().count());
    }

    private static String language(android.app.Activity activity) {
        // The first locale in the activity's configuration is the one its resources use, which
        // shows whether the stored code was applied.
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void choosingALanguageStoresItAndTheMainMenuOpensInIt() {
        AllLanguageActivity languages = open(AllLanguageActivity.class, new Intent());
        RecyclerView list = shownList(languages);
        listedOnce(languages.languages);
        // Nothing chosen yet: the device's language is marked.
        assertEquals(MARKED, rowColor(list, 0));
        assertEquals(UNMARKED, rowColor(list, 1));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();   // "français"
        Intent next = nextStarted(languages);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(languages.isFinishing());
        assertEquals("French", stored("AppLanguage"));
        assertEquals("fr", stored("AppLanguageCode"));
        // The choice also sets AppDone in the remote config, separate from the two preference
        // keys.
        assertEquals("Yes", RemoteConfig.getInstance().getValue("AppDone"));

        SplashActivity menu = open(SplashActivity.class, next);
        assertEquals("fr", language(menu));
    }

    @Test
    public void settingsLanguageRestartsTheMainMenuInTheChosenLanguage() {
        SettingActivity settings = open(SettingActivity.class, new Intent());
        settings.findViewById(R.id.setting_language_rl).performClick();
        Intent opened = nextStarted(settings);
        assertEquals(LanguageActivity.class.getName(), opened.getComponent().getClassName());
        LanguageActivity languages = open(LanguageActivity.class, opened);
        listedOnce(languages.languages);

        shownList(languages).findViewHolderForAdapterPosition(2).itemView.performClick();   // "Deutsch"
        Intent next = nextStarted(languages);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK replaces the whole task, so the main menu restarts
        // alone in the new language; masking with restart checks both flags and ignores any
        // others.
        int restart = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(restart, next.getFlags() & restart);
        assertTrue(languages.isFinishing());
        assertEquals("German", stored("AppLanguage"));
        assertEquals("de", stored("AppLanguageCode"));
        assertEquals("de", language(open(SplashActivity.class, next)));

        // The list, opened again, marks the chosen language.
        RecyclerView again = shownList(open(LanguageActivity.class, new Intent()));
        assertEquals(MARKED, rowColor(again, 2));
        assertEquals(UNMARKED, rowColor(again, 0));
    }

    @Test
    public void doneKeepsTheLanguageAndTheNextStartSkipsTheFirstIntro() {
        AllLanguageActivity languages = open(AllLanguageActivity.class, new Intent());
        // Done stores no language code, yet it still starts the main menu and finishes the list.
        languages.findViewById(R.id.imgDone).performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted(languages).getComponent().getClassName());
        assertTrue(languages.isFinishing());
        assertEquals("", stored("AppLanguageCode"));

        // Onboarding is done: the splash check now routes to the intro pager.
        assertEquals(StartIntroActivity.class.getName(), IntroTest.serverConfig().getComponent().getClassName());
    }
}
