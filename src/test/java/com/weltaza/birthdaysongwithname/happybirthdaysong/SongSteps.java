package com.weltaza.birthdaysongwithname.happybirthdaysong;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.Home_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.Song_Download_Activity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import contentserver.ContentServer;

/** Steps the song job tests share: the home tiles, the name-song screen, list rows. */
final class SongSteps {

    private SongSteps() {
    }

    /** The screen a home tile opens (rlCreateSong, rlCollectionSong, rlDownloadSong). */
    static Intent fromHome(int tile) {
        Home_Activity home = AppTest.open(Home_Activity.class, new Intent());
        home.findViewById(tile).performClick();
        return AppTest.nextStarted(home);
    }

    static Song_Download_Activity openNameSongScreen() {
        return AppTest.open(Song_Download_Activity.class, fromHome(R.id.rlCreateSong));
    }

    /** Types the name, taps download and returns the intent of the player it opens. */
    static Intent askForName(Song_Download_Activity screen, String name) {
        screen.editText.setText(name);
        screen.findViewById(R.id.llDownload).performClick();
        return AppTest.nextStarted(screen);
    }

    /** How many requests the server got whose line contains the text. */
    static long requests(String text) throws Exception {
        return ContentServer.shared().requests().stream().filter(r -> r.contains(text)).count();
    }

    /** The row's view, scrolled to and laid out in the list's own size on the screen. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppTest.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The host's part: the device's player can decode the saved file (a 3 s song). */
    static void playable(String path) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
    }
}
