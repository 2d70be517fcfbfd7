package com.weltaza.birthdaysongwithname.happybirthdaysong.extra;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.app.Notification;

import androidx.core.graphics.drawable.IconCompat;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.Bs;
import unnamed.DC;
import unnamed.EC;
import unnamed.FC;
import unnamed.GC;
import unnamed.JL;
import unnamed.uH;

/**
 * Builds one notification per data message from the "title", "text", "url" and "icon" keys.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public NotificationManager notificationManager;
    public boolean setUrl;
    public boolean setIcon;
    public MyFirebaseMessagingService serviceContext;
    public final String channelId;
    public String title;
    public String text;
    public String url;
    public String icon;

    public MyFirebaseMessagingService() {
        // The same id is used both to create the channel and on the builder, so the notification
        // lands in that channel.
        channelId = "happy_birthday_song_channel_01";
        title = "";
        text = "";
        url = "";
        icon = "";
    }

    @Override
    public final void d(uH remoteMessage) {
        try {
            serviceContext = this;
            // Missing keys fall back to empty strings.
            title = (String) ((JL) remoteMessage.f()).getOrDefault("title", "");
            text = (String) ((JL) remoteMessage.f()).getOrDefault("text", "");
            url = (String) ((JL) remoteMessage.f()).getOrDefault("url", "");
            icon = (String) ((JL) remoteMessage.f()).getOrDefault("icon", "");
            ((JL) remoteMessage.f()).containsKey("title");
            ((JL) remoteMessage.f()).containsKey("text");
            setUrl = ((JL) remoteMessage.f()).containsKey("url");
            setIcon = ((JL) remoteMessage.f()).containsKey("icon");

            if (!title.equalsIgnoreCase("")) {
                title.isEmpty();
            }
            if (!text.equalsIgnoreCase("")) {
                text.isEmpty();
            }
            // This replaces the containsKey result: a url or icon counts only when its value is
            // non-empty.
            if (!url.equalsIgnoreCase("") && !url.isEmpty()) {
                setUrl = true;
            } else {
                setUrl = false;
            }
            if (!icon.equalsIgnoreCase("") && !icon.isEmpty()) {
                setIcon = true;
            } else {
                setIcon = false;
            }
            notificationManager = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);

            // Channels exist only from Android 8.0. Creating one again with the same id is allowed
            // on every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Bs.t();
                NotificationChannel channel = Bs.c(channelId,
                        serviceContext.getString(R.string.app_name));
                notificationManager.createNotificationChannel(channel);
            }

            Intent notificationIntent;
            if (setUrl) {
                notificationIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
            } else {
                // Without a url, a tap opens the splash screen.
                notificationIntent = new Intent(this, SplashActivity.class);
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            GC mBuilder = new GC(this, channelId);
            mBuilder.d(BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.ic_launcher));
            mBuilder.s.sound = uri;
            mBuilder.s.audioStreamType = AudioManager.STREAM_DEFAULT;
            mBuilder.s.audioAttributes = FC
                    .a(
                            FC.e(
                                    FC.c(FC.b(),
                                            AudioAttributes.CONTENT_TYPE_SONIFICATION),
                                    AudioAttributes.USAGE_NOTIFICATION));
            mBuilder.c(true);
            mBuilder.q = channelId;
            mBuilder.s.ledARGB = Color.RED;
            // The light blinks 3 s on and 3 s off.
            mBuilder.s.ledOnMS = 3000;
            mBuilder.s.ledOffMS = 3000;
            // Clearing and then setting the bit is the same as setting FLAG_SHOW_LIGHTS. Other
            // flag bits are kept.
            mBuilder.s.flags = (mBuilder.s.flags & ~Notification.FLAG_SHOW_LIGHTS)
                    | Notification.FLAG_SHOW_LIGHTS;
            mBuilder.o = 0xff0015;
            mBuilder.s.icon = R.drawable.ic_launcher;
            // The first value is a delay: wait 1 s, vibrate 1 s, pause 1 s, vibrate 1 s, pause 1
            // s.
            mBuilder.s.vibrate = new long[]{1000, 1000, 1000, 1000, 1000};
            mBuilder.e = GC.b(title);
            // The ticker gets the raw text, while the expanded styles below get the text parsed as
            // HTML.
            mBuilder.s.tickerText = GC.b(text);

            if (setIcon) {
                DC bigPictureStyle = new DC();
                IconCompat iconCompat = null;
                Bitmap bitmap = null;
                try {
                    // The image downloads synchronously inside the message callback. An
                    // IOException leaves bitmap null, and the big-picture style is then shown
                    // without a picture.
                    URL android_url = new URL(icon);
                    HttpURLConnection connection = (HttpURLConnection) android_url
                            .openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(input);
                } catch (IOException e) {
                }
                if (bitmap != null) {
                    IconCompat icon2 = null;
                    icon2 = new IconCompat(1);
                    icon2.b = bitmap;
                    iconCompat = icon2;
                }
                bigPictureStyle.d = iconCompat;
                bigPictureStyle.b = GC.b(Html.fromHtml(text));
                bigPictureStyle.c = true;
                mBuilder.e(bigPictureStyle);
                mBuilder.f = GC.b(Html.fromHtml(text));
            } else {
                EC textStyleBuilder = new EC();
                textStyleBuilder.d = GC.b(Html.fromHtml(text));
                mBuilder.e(textStyleBuilder);
                mBuilder.f = GC.b(Html.fromHtml(text));
            }
            mBuilder.g = pendingIntent;

            // The id is fixed at 1, so each message replaces the previous notification instead of
            // adding another one.
            notificationManager.notify(1, mBuilder.a());
        } catch (Exception e) {
            // Any exception ends the method silently, and no notification is posted if it comes
            // before notify.
            e.toString();
        }
    }

}
