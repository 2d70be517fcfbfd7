/*
 * Exercises the saved-songs flow end to end. Songs are first produced by driving the name-song
 * screen through SongSteps. DownloadSongListActivity is then opened with the intent
 * SongSteps.fromHome builds for the download tile. Tapping a row starts SongPlay_SD_Activity with
 * a SongPath extra, and the tests build that player from the captured intent to inspect its
 * mediaPlayer, wakeLock and share chooser. Deleting from the player removes the file, and the list
 * is checked again after its activity is paused and resumed.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.download.DownloadSongListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.download.SongPlay_SD_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

/** J10: the saved songs, one played on a loop, shared and deleted. */
public class DownloadedSongsTest extends AppTest {

    /** Saves the name songs through the name-song screen, as a user would. */
    static void saveNameSongs(String... names) {
        // Each name goes through a newly opened name-song screen, one activity per song.
        for (String name : names) {
            SongSteps.askForName(SongSteps.openNameSongScreen(), name);
        }
    }

    static Set<String> shownNames(RecyclerView list) {
        // A TreeSet makes the comparison independent of row order and collapses duplicate names.
        Set<String> names = new TreeSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) SongSteps.row(list, i).findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }

    /** Taps the row and opens the player it starts. */
    static ActivityController<SongPlay_SD_Activity> play(DownloadSongListActivity screen, RecyclerView list, int position) {
        // The click goes to the row's relativeLayout, the view that starts the player, rather than
        // to the row root.
        SongSteps.row(list, position).findViewById(R.id.relativeLayout).performClick();
        Intent player = nextStarted(screen);
        SongSteps.playable(player.getStringExtra("SongPath"));
        // The player is built from the exact intent the row started, so it receives the same
        // SongPath extra.
        return Robolectric.buildActivity(SongPlay_SD_Activity.class, player).setup();
    }

    @Test
    public void savedSongsAreListedPlayedOnALoopAndDeleted() {
        network(true);
        saveNameSongs("Anna", "Ben");
        ActivityController<DownloadSongListActivity> controller =
                Robolectric.buildActivity(DownloadSongListActivity.class, SongSteps.fromHome(R.id.rlDownloadSong)).setup();
        DownloadSongListActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rv_songList);
        // Two saved names must appear as two .mp3 rows, in any order.
        assertEquals(Set.of("Anna.mp3", "Ben.mp3"), shownNames(list));

        // The first row's name is read before playing, so it can be matched against the player's
        // file and title whatever order the list uses.
        String name = ((TextView) SongSteps.row(list, 0).findViewById(R.id.txtName)).getText().toString();
        SongPlay_SD_Activity player = play(screen, list, 0).get();
        File song = new File(player.songPath);
        assertEquals(name, song.getName());
        // The title is the file name without .mp3; for example, Anna.mp3 shows as Anna.
        assertEquals(name.replace(".mp3", ""), ((TextView) player.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        assertTrue(player.mediaPlayer.isLooping());

        player.findViewById(R.id.imgDelete).performClick();
        assertFalse(song.exists());
        assertTrue(player.isFinishing());
        // The list is checked only after a pause and resume of its activity, which refreshes it:
        // two songs minus the deleted one leaves one row.
        controller.pause().resume();
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(shownNames(list).contains(name));
    }

    @Test
    public void thePlayerPausesResumesAndSharesTheSong() {
        network(true);
        saveNameSongs("Anna");
        DownloadSongListActivity screen = open(DownloadSongListActivity.class, SongSteps.fromHome(R.id.rlDownloadSong));
        ActivityController<SongPlay_SD_Activity> shown = play(screen, screen.findViewById(R.id.rv_songList), 0);
        SongPlay_SD_Activity player = shown.get();
        // The screen keeps the device awake only while it is in front.
        assertTrue(player.wakeLock.isHeld());
        shown.pause();
        assertFalse(player.wakeLock.isHeld());
        shown.resume();
        assertTrue(player.wakeLock.isHeld());

        View start = player.findViewById(R.id.start);
        // The start view toggles playback: the first click pauses the looping song, and the second
        // resumes it.
        start.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        start.performClick();
        assertTrue(player.mediaPlayer.isPlaying());

        player.findViewById(R.id.share).performClick();
        // Share starts an ACTION_CHOOSER wrapping an ACTION_SEND, whose stream must be a content
        // URI ending in the song's folder and file name rather than a raw file path.
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("/files/Birthday_Song/Anna.mp3", stream.getPath());
    }
}
