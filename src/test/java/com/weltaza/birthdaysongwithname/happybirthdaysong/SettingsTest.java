/*
 * Drives the settings screen by clicking its rows and checking the intent that nextStarted returns
 * for each click. The first test pairs three policy rows with page paths and expects a VIEW intent
 * on the shared ContentServer's base URL. It then fetches each of those URLs over HTTP and checks
 * for a 200 answer with an HTML body. The second test checks the version label against the
 * package's versionName, clicks share, rate, feedback and more-apps in turn, and ends with back,
 * which must leave the activity finishing.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SettingActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import contentserver.ContentServer;

/** J6: the settings rows. */
public class SettingsTest extends AppTest {

    @Test
    public void policyRowsOpenTheServersPages() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent());
        // rows and pages are parallel arrays: clicking rows[i] must open pages[i], so a new row
        // needs its path at the same index.
        int[] rows = {R.id.setting_copyright_rl, R.id.setting_terms_rl, R.id.setting_privacy_rl};
        String[] pages = {"/copyright_policy.html", "/terms_of_service.html", "/privacy_policy.html"};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent view = nextStarted(settings);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(ContentServer.shared().baseUrl() + pages[i], view.getDataString());
            // The browser finds the page there.
            HttpURLConnection page = (HttpURLConnection) new URL(view.getDataString()).openConnection();
            // getResponseCode sends the request, so a page the server lacks fails here before any
            // body is read.
            assertEquals(200, page.getResponseCode());
            try (InputStream in = page.getInputStream()) {
                // The body is decoded as UTF-8 and only needs to contain an opening html tag
                // somewhere.
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html"));
            }
        }
    }

    @Test
    public void otherRowsShareRateMailAndShowTheVersion() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent());
        String pkg = settings.getPackageName();
        String version = settings.getPackageManager().getPackageInfo(pkg, 0).versionName;
        assertEquals(version, ((TextView) settings.findViewById(R.id.version_code)).getText().toString());

        settings.findViewById(R.id.setting_share_rl).performClick();
        // Share hands over its ACTION_SEND intent wrapped as EXTRA_INTENT of the started intent,
        // so it is unwrapped before the checks.
        Intent share = nextStarted(settings).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(settings.getString(R.string.app_name) + "\n\nhttps://play.google.com/store/apps/details?id=" + pkg,
                share.getStringExtra(Intent.EXTRA_TEXT));
        // The attached stream must be a Uri whose authority is the package name plus ".provider".
        assertEquals(pkg + ".provider", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getAuthority());

        settings.findViewById(R.id.setting_rate_rl).performClick();
        assertEquals(settings.getString(R.string.play_store_link) + pkg, nextStarted(settings).getDataString());

        settings.findViewById(R.id.setting_feedback_rl).performClick();
        Intent mail = nextStarted(settings);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The address is looked for in Uri.encode form because the mailto data string holds it
        // encoded; the next check decodes the whole string instead.
        assertTrue(mail.getDataString().contains(Uri.encode(settings.getString(R.string.email_id))));
        assertTrue(Uri.decode(mail.getDataString()).contains("Version : " + version));

        settings.findViewById(R.id.setting_more_apps_rl).performClick();
        assertTrue(nextStarted(settings).getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        settings.findViewById(R.id.imgBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
