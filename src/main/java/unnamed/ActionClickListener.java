package unnamed;

import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.Song_Download_Activity;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Name-song screen: 0 find the song for the typed name, 1 back.
 * A song already in filesDir/Birthday_Song opens in the player (MultiTaskHandler kind 11, after a
 * possible interstitial). Otherwise MediaDownloadTask fetches "<name>.mp3" from the song address
 * (main API plus the screen's key2 path) and opens it, or shows your_name_not_found.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Song_Download_Activity activity;

    public ActionClickListener(Song_Download_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Song_Download_Activity activity = this.activity;
        if (this.kind == 1) {
            ClickActions.goBack(activity);
            return;
        }
        ClickActions.hideKeyboard(activity, activity.editText);
        activity.query = activity.editText.getText().toString().trim();
        File file = new File(new File(activity.getFilesDir().getAbsolutePath(), "Birthday_Song"), activity.query + ".mp3");
        if (file.exists()) {
            AdManager.getInstance().showInterstitial(activity, new MultiTaskHandler(11, activity, file));
            return;
        }
        if (!MyApplication.isNetworkConnected(activity)) {
            ToastUtil.makeText(activity, activity.getString(R.string.no_internet_connection)).show();
            return;
        }
        String songBase = new String(Base64.decode(MyApplication.getMainApi(), 0), StandardCharsets.UTF_8) + new String(activity.keyBytes, StandardCharsets.UTF_8);
        // doInBackground reads its arguments as a String[].
        new MediaDownloadTask(activity, 2).execute((Object[]) new String[]{songBase + Uri.encode(activity.query) + ".mp3"});
    }
}
