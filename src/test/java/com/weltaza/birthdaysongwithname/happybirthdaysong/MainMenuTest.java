/*
 * Exercises SplashActivity, which acts as the main menu. Each test opens it, sometimes after
 * serverConfig has stored the server's config or after media permissions are granted. It then
 * clicks a control and inspects the intent or dialog that follows. The stored config decides two
 * behaviors checked here: the promo slider, whose images and pages come from the content server,
 * and whether back shows an exit sheet or finishes at once. Tests without serverConfig run with no
 * stored config.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smarteist.autoimageslider.SliderView;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.Home_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SettingActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import contentserver.ContentServer;

/** J5: the main menu (SplashActivity): its buttons, the promo slider, permissions and back. */
public class MainMenuTest extends AppTest {

    @Test
    public void startOpensHome() {
        SplashActivity menu = open(SplashActivity.class, new Intent());
        menu.findViewById(R.id.llStart).performClick();
        Intent home = nextStarted(menu);
        assertEquals(Home_Activity.class.getName(), home.getComponent().getClassName());
        // Opening the started intent checks that Home_Activity builds its layout, not only that it
        // was named.
        assertNotNull(open(Home_Activity.class, home).findViewById(R.id.rlCreateSong));
    }

    @Test
    public void menuButtonsOpenSettingsStorePageAndShareSheet() {
        SplashActivity menu = open(SplashActivity.class, new Intent());
        // The package name is the suffix of the store link and share text, and the prefix of the
        // provider authority.
        String pkg = menu.getPackageName();

        menu.findViewById(R.id.imgSetting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted(menu).getComponent().getClassName());

        menu.findViewById(R.id.llRateUs).performClick();
        Intent rate = nextStarted(menu);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link is the play_store_link string followed by the package name, so a change
        // to either breaks it.
        assertEquals(menu.getString(R.string.play_store_link) + pkg, rate.getDataString());

        menu.findViewById(R.id.llShare).performClick();
        Intent chooser = nextStarted(menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is wrapped in a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(pkg));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The image goes out as a content Uri from the app's provider, whose authority is the
        // package name plus ".provider".
        assertEquals(pkg + ".provider", image.getAuthority());
        assertTrue(image.getPath().endsWith("/happy_birthday_song.png"));

        menu.findViewById(R.id.laMoreApps).performClick();
        Intent more = nextStarted(menu);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
    }

    @Test
    public void sliderShowsTheServersPromosAndOpensTheirPages() throws Exception {
        IntroTest.serverConfig();
        // Both media permissions are granted first, so opening the menu makes no permission
        // request during the slider check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        SplashActivity menu = open(SplashActivity.class, new Intent());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.cardSlider).getVisibility());
        SliderView slider = menu.findViewById(R.id.imageSlider);
        // SliderView holds its ViewPager as child 0; three pages means one page per promo from the
        // server.
        ViewPager pager = (ViewPager) slider.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // Slide images load in the background, so the test waits until the first page's ImageView
        // has a drawable, then looks for a 200 for slide_1.png in the server's request log.
        idleUntil(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        assertTrue(ContentServer.shared().requests().stream().anyMatch(r -> r.contains("/slider/slide_1.png -> 200")));
        // The update check (appUpDate=No) finds no update: nothing else opens.
        assertNull(shadowOf(menu).peekNextStartedActivity());

        // Clicking the first page opens that promo's page on the content server as an ACTION_VIEW
        // intent.
        pager.getChildAt(0).performClick();
        Intent promo = nextStarted(menu);
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals(ContentServer.shared().baseUrl() + "/apps/app_1.html", promo.getDataString());
    }

    @Test
    public void mediaPermissionsAreAskedForOnlyWhenMissing() {
        SplashActivity menu = open(SplashActivity.class, new Intent());
        // Without the grants the menu asks as soon as it opens, with request code 101, and
        // READ_MEDIA_IMAGES comes first in the requested array.
        assertEquals(101, shadowOf(menu).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        SplashActivity again = open(SplashActivity.class, new Intent());
        // With both grants in place a second menu makes no request at all, so its last requested
        // permission is null.
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void backShowsTheExitSheetWhenTheConfigSaysSo() {
        IntroTest.serverConfig();   // exitAds=Google
        SplashActivity menu = open(SplashActivity.class, new Intent());
        // Back goes through the OnBackPressedDispatcher, and the main looper is idled so that any
        // dialog the callback shows exists before it is read.
        menu.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        assertFalse(menu.isFinishing());

        // While the sheet shows, the menu stays open; only the sheet's exit button finishes the
        // menu, and that click also dismisses the sheet.
        sheet.findViewById(R.id.llExit).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backClosesTheAppWithoutTheExitSheetConfig() {
        // No config stored (the request failed on first run): exitAds is not "Google".
        SplashActivity menu = open(SplashActivity.class, new Intent());
        menu.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // No dialog was shown at all; Robolectric resets its latest-dialog record between tests,
        // so this null is this test's own.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(menu.isFinishing());
    }
}
