/*
 * Checks how the app's messaging service turns a data message into notification 1: a title and
 * HTML text every time, a big picture when an icon URL is given and big text otherwise. deliver
 * runs the service directly and reads the posted notification back from the shadow notification
 * manager, and message builds the data map with or without an icon. A fetched icon comes from the
 * shared content server, whose request log confirms the download.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.firebase.messaging.RemoteMessage;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import contentserver.ContentServer;

/** J17: a push message becomes a notification that opens the app. */
public class PushMessageTest extends AppTest {

    /** The host's part: the push service hands a data message to the app's service. */
    static Notification deliver(Map<String, String> data) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("to").setData(data).build());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The service is expected to post under id 1; any other id makes this return null.
        return shadowOf(manager).getNotification(1);
    }

    static Map<String, String> message(String icon) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Anna's birthday");
        data.put("text", "Send her a <b>song</b> today");
        // Only a non-null icon adds the key, so null tests a missing key while an empty string
        // tests an empty value.
        if (icon != null) {
            data.put("icon", icon);
        }
        return data;
    }

    @Test
    public void aMessageWithAnImageIsPostedWithItsPictureAndOpensTheApp() throws Exception {
        String icon = ContentServer.shared().baseUrl() + "/songcat_1.png";
        Notification notification = deliver(message(icon));

        assertEquals("happy_birthday_song_channel_01", notification.getChannelId());
        assertEquals("Anna's birthday", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The expected text has no tags, so the bold markup must arrive as styling rather than
        // literal text.
        assertEquals("Send her a song today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE);
        // The width shows the picture is the decoded server image rather than absent.
        assertEquals(240, picture.getWidth());
        assertTrue(ContentServer.shared().requests().stream().anyMatch(r -> r.contains("/songcat_1.png -> 200")));

        // A tap opens the splash screen.
        notification.contentIntent.send();
        Intent opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void onlyANonEmptyIconMakesABigPicture() throws Exception {
        // No icon key, or an empty one: the text is shown big.
        for (String icon : new String[]{null, ""}) {
            Notification notification = deliver(message(icon));
            assertEquals(Notification.BigTextStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
            assertEquals("Send her a song today", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
            assertFalse(notification.extras.containsKey(Notification.EXTRA_PICTURE));
        }

        // An image that cannot be fetched still gives a big picture, without the picture.
        Notification notification = deliver(message(ContentServer.shared().baseUrl() + "/missing.png"));
        assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("Anna's birthday", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
