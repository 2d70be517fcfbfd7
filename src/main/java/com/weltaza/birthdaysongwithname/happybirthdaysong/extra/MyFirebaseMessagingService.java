/*
 * Turns each incoming FCM data message into a system notification. onMessageReceived reads title,
 * text, url and icon from the data map, creates the channel on Android 8 and later, and points the
 * tap at the url if there is one and at SplashActivity otherwise. With an icon URL it downloads
 * the image on the calling thread and shows a big-picture notification; without one it shows a
 * big-text notification. Every notification uses id 1, so a new message replaces the previous one,
 * and the fields hold only the latest message.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.extra;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public NotificationManager notificationManager;
    public boolean hasUrl;
    public boolean hasIcon;
    public MyFirebaseMessagingService serviceContext;
    public final String channelId;
    public String title;
    public String text;
    public String url;
    public String icon;

    public MyFirebaseMessagingService() {
        // Fixed channel id; creating a channel that already exists does not fail, so doing it for
        // every message works.
        channelId = "happy_birthday_song_channel_01";
        title = "";
        text = "";
        url = "";
        icon = "";
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            serviceContext = this;
            // A missing key gives an empty string here.
            title = remoteMessage.getData().getOrDefault("title", "");
            text = remoteMessage.getData().getOrDefault("text", "");
            url = remoteMessage.getData().getOrDefault("url", "");
            icon = remoteMessage.getData().getOrDefault("icon", "");
            remoteMessage.getData().containsKey("title");
            remoteMessage.getData().containsKey("text");
            hasUrl = remoteMessage.getData().containsKey("url");
            hasIcon = remoteMessage.getData().containsKey("icon");

            if (!title.equalsIgnoreCase("")) {
                title.isEmpty();
            }
            if (!text.equalsIgnoreCase("")) {
                text.isEmpty();
            }
            // hasUrl is worked out again from the value, so a url key with an empty value counts
            // as having no url; for example, {"url": ""} opens SplashActivity.
            if (!url.equalsIgnoreCase("") && !url.isEmpty()) {
                hasUrl = true;
            } else {
                hasUrl = false;
            }
            // The same rule applies to the icon: an empty icon value gives the big-text style.
            if (!icon.equalsIgnoreCase("") && !icon.isEmpty()) {
                hasIcon = true;
            } else {
                hasIcon = false;
            }
            notificationManager = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);

            // Channels exist only from Android 8 (API 26); on older versions NotificationCompat
            // ignores the channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        serviceContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            Intent notificationIntent;
            if (hasUrl) {
                notificationIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
            } else {
                notificationIntent = new Intent(this, SplashActivity.class);
            }
            // With request code 0 and FLAG_UPDATE_CURRENT, each message overwrites the previous
            // pending intent. FLAG_IMMUTABLE meets the mutability flag that Android 12 targets
            // require.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.ic_launcher));
            // The default notification sound, as a sonification for notifications.
            mBuilder.setSound(uri);
            mBuilder.setAutoCancel(true);
            mBuilder.setChannelId(channelId);
            // Light on and off times are in milliseconds. The lights, vibration and sound set here
            // take effect only below Android 8, because from then on the channel's settings apply.
            mBuilder.setLights(Color.RED, 3000, 3000);
            mBuilder.setColor(0xff0015);
            mBuilder.setSmallIcon(R.drawable.ic_launcher);
            // The pattern alternates wait and vibrate times in milliseconds: wait 1s, vibrate 1s,
            // wait 1s, vibrate 1s, wait 1s.
            mBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
            mBuilder.setContentTitle(title);
            mBuilder.setTicker(text);

            if (hasIcon) {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                Bitmap bitmap = null;
                try {
                    // The download runs synchronously on the thread that delivers the message. A
                    // malformed or unreachable icon URL leaves bitmap null, and the big-picture
                    // style is still applied.
                    URL iconUrl = new URL(icon);
                    HttpURLConnection connection = (HttpURLConnection) iconUrl
                            .openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(input);
                    input.close();
                    connection.disconnect();
                } catch (IOException e) {
                }
                bigPictureStyle.bigPicture(bitmap);
                // Html.fromHtml renders simple markup in the text; for example, <b>Hi</b> shows in
                // bold.
                bigPictureStyle.setSummaryText(Html.fromHtml(text));
                mBuilder.setStyle(bigPictureStyle);
                mBuilder.setContentText(Html.fromHtml(text));
            } else {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText(Html.fromHtml(text));
                mBuilder.setStyle(bigTextStyle);
                mBuilder.setContentText(Html.fromHtml(text));
            }
            mBuilder.setContentIntent(pendingIntent);

            // Because the id is fixed, each new notification replaces the one still on screen.
            notificationManager.notify(1, mBuilder.build());
        } catch (Exception e) {
            // Any exception ends the method, and no notification is posted if it comes before
            // notify.
            e.printStackTrace();
        }
    }

}
