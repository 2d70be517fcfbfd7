/*
 * Maps a home tile's kind number to a screen and starts it from Home_Activity. The kind is fixed
 * when the listener is built, so each instance serves one tile. Kind 0 hands off to ClickActions,
 * and kinds 1 and 2 share the web-page screen, whose address is looked up at tap time. Every other
 * kind picks one activity class and goes through the single start call at the end.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedLanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.Home_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.MWebActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.download.DownloadSongListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.FrameActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.GIFCategoryActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.SongListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.Song_Download_Activity;

/**
 * Home tiles: 0 back, 1 quiz and 2 games (the configured web pages, in MWebActivity), 3 create a
 * name song, 4 song collection, 5 downloaded songs, 6 animated cards, 7 birthday GIFs, 8 GIFs
 * with name, 9 my creations.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final Home_Activity activity;

    public HomeClickListener(Home_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Home_Activity activity = this.activity;
        // Only the cases that break out of the switch fill target; cases 0, 1 and 2 return first,
        // so the start call below always sees it set.
        Class<?> target;
        switch (this.kind) {
            case 0:
                ClickActions.goBack(activity);
                return;
            case 1:
            // Both web tiles build the same intent and differ only in the config key they read.
            case 2: {
                // The page addresses come from the remote config keys "quiz" and "games".
                Intent intent = new Intent(activity, MWebActivity.class);
                intent.putExtra("url", RemoteConfig.getInstance().getValue(this.kind == 1 ? "quiz" : "games"));
                activity.startActivity(intent);
                return;
            }
            case 3:
                target = Song_Download_Activity.class;
                break;
            case 4:
                target = SongListActivity.class;
                break;
            case 5:
                target = DownloadSongListActivity.class;
                break;
            case 6:
                target = GreetingAnimatedLanguageActivity.class;
                break;
            case 7:
                target = FrameActivity.class;
                break;
            case 8:
                target = GIFCategoryActivity.class;
                break;
            // Any kind outside 0 to 8, including 9, lands here and opens MyCreationActivity, so an
            // unexpected number still opens a screen.
            default:
                target = MyCreationActivity.class;
                break;
        }
        // One plain intent without extras serves kinds 3 to 9 and any other default value.
        activity.startActivity(new Intent(activity, target));
    }
}
