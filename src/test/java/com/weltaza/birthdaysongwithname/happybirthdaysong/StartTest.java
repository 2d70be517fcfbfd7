/*
 * Follows the first run from the launcher. launch resolves the manifest's launch intent and opens
 * SplashFirstActivity with it. Ticking the terms box and tapping start must open
 * SplashCheckActivity, which, with the network on, stores the server's config and routes to the
 * intro. Two tests cover refusals: tapping start without the box ticked starts nothing, and the
 * check screen shows the no-connection toast offline and stays. The last test draws the launcher's
 * decor view into a bitmap and writes it as a PNG.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.IntroOneActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashCheckActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashFirstActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.RemoteConfig;

/** J1: the launcher, the terms, the consent and config check, and the first route. */
public class StartTest extends AppTest {

    /** Starts what the manifest names as MAIN/LAUNCHER, as the home screen does. */
    static Activity launch() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The intent comes from the package manager, so it is whatever the manifest marks as the
        // launcher entry.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        return open(SplashFirstActivity.class, intent);
    }

    @Test
    public void acceptingTheTermsStoresTheServerConfigAndOpensTheIntro() {
        network(true);
        Activity first = launch();
        ((CheckBox) first.findViewById(R.id.cbFirst)).setChecked(true);
        first.findViewById(R.id.txtStart).performClick();

        // Only the first started intent is inspected; it must name the check screen.
        Intent check = nextStarted(first);
        assertEquals(SplashCheckActivity.class.getName(), check.getComponent().getClassName());
        assertTrue(first.isFinishing());

        SplashCheckActivity splash = open(SplashCheckActivity.class, check);
        // The route is read straight after the check screen opens, with no extra looper idling.
        Intent next = nextStarted(splash);

        // The server's config says countrySelect=Yes and the language is not chosen yet.
        assertEquals("Yes", RemoteConfig.getInstance().getValue("countrySelect"));
        assertEquals(IntroOneActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startIsRefusedUntilTheTermsAreAccepted() {
        network(true);
        Activity first = launch();
        first.findViewById(R.id.txtStart).performClick();
        // Runs pending main-looper work so that a delayed start would show up before the null
        // check.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(first.isFinishing());
    }

    @Test
    public void offlineTheCheckScreenSaysSoAndStays() {
        network(false);
        SplashCheckActivity splash = open(SplashCheckActivity.class, new Intent());
        // Runs pending main-looper work so that the toast and any delayed start have happened
        // before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(splash.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    /** The start command's picture of the launcher screen (target/launcher.png). */
    @Test
    public void launcherShowsTheTermsAndStart() throws Exception {
        network(true);
        Activity first = launch();
        View root = first.getWindow().getDecorView();
        assertEquals(View.VISIBLE, first.findViewById(R.id.txtTermsOfService).getVisibility());
        // Sized to the laid-out decor view; createBitmap throws if either size is zero, so the
        // launcher must have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The launcher.png system property can redirect the file; otherwise it goes to
        // target/launcher.png relative to the working directory.
        File png = new File(System.getProperty("launcher.png", "target/launcher.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-empty file shows the stream was written.
        assertTrue(png.length() > 0);
    }
}
