/*
 * Covers SongActivity, the music picker, against the content server. openPicker opens it and waits
 * until the first category's songs are in the adapter, and SongSteps.row fetches a laid-out row.
 * The tests select a song, which is downloaded into the audio directory and handed back through
 * MyApplication's static fields and RESULT_OK. They also scroll to the list's end to load the next
 * page, switch category tabs, and play and pause a looping preview. Last, they go through
 * SongSearchActivity, whose result the picker passes on before it closes.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongSearchActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.SongModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import contentserver.ContentServer;

/** J11: the music picker, its category tabs and songs from the server, preview, more songs, search, select. */
public class MusicPickerTest extends AppTest {

    /** The picker, as the card screens open it, once the first category's songs are shown. */
    static SongActivity openPicker() {
        SongActivity picker = open(SongActivity.class, new Intent());
        RecyclerView songs = picker.findViewById(R.id.recycler_songs_popular);
        // Songs arrive from the server after the screen opens; the adapter can still be null at
        // first, so the wait checks that it is set and that it has items.
        idleUntil(() -> songs.getAdapter() != null && songs.getAdapter().getItemCount() > 0);
        return picker;
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.txtName)).getText().toString();
    }

    @Test
    public void theSelectedSongIsDownloadedAndReturnedToTheCaller() throws Exception {
        // The network is turned on so the category and song lists can be fetched; each test here
        // does this before opening the picker.
        network(true);
        SongActivity picker = openPicker();
        RecyclerView tabs = picker.findViewById(R.id.recycler_songs_albums_popular);
        // Tab 0 is the first category, and row 1 of its songs is the piano song, whose file on the
        // server is song_2.mp3.
        assertEquals("Classic Birthday Songs", ((TextView) SongSteps.row(tabs, 0).findViewById(R.id.tab_name)).getText().toString());
        View row = SongSteps.row(picker.findViewById(R.id.recycler_songs_popular), 1);
        assertEquals("Happy Birthday Piano", name(row));

        row.findViewById(R.id.imgSelect).performClick();
        // The download runs after the click returns, so the test waits until the picker finishes
        // itself.
        idleUntil(picker::isFinishing);

        File chosen = new File(MyApplication.getAudioDirectory(picker), "song_2.mp3");
        // The downloaded copy must match the server's bytes exactly, not just exist.
        assertArrayEquals(ContentServer.shared().file("song_2.mp3"), Files.readAllBytes(chosen.toPath()));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result is also passed through MyApplication's static fields: debugMode is set and
        // keyValue holds the chosen file's absolute path.
        assertTrue(MyApplication.debugMode);
        assertEquals(chosen.getAbsolutePath(), MyApplication.keyValue);
        assertEquals(picker.getString(R.string.select_music_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEndOfTheListLoadsTheNextPageAndATabShowsItsCategory() {
        network(true);
        SongActivity picker = openPicker();
        RecyclerView songs = picker.findViewById(R.id.recycler_songs_popular);
        SongSteps.row(songs, 0);
        // The first page of category 1 holds 10 songs.
        assertEquals(10, songs.getAdapter().getItemCount());

        // Category 1 has 14 songs: the next page starts after the 10 shown.
        songs.scrollBy(0, 100000);
        // Scrolling far past the end loads the next page: the 10 shown plus the remaining 4 give
        // 14, and the last one, index 13, is the lullaby; the progress bar is hidden again once
        // loading is done.
        idleUntil(() -> songs.getAdapter().getItemCount() == 14);
        assertEquals("Happy Birthday Lullaby", ((SongModel) picker.songs.get(13)).SoundName);
        assertEquals(View.GONE, picker.progressBar.getVisibility());

        RecyclerView tabs = picker.findViewById(R.id.recycler_songs_albums_popular);
        // Tab 1 is category 2 with 5 songs; the list is replaced rather than appended to, so the
        // count drops from 14 to 5, and that tab shows its indicator.
        SongSteps.row(tabs, 1).performClick();
        idleUntil(() -> songs.getAdapter().getItemCount() == 5);
        assertEquals(2, picker.categoryId);
        assertEquals("Birthday Clap Along", name(SongSteps.row(songs, 0)));
        assertEquals(View.VISIBLE, SongSteps.row(tabs, 1).findViewById(R.id.tab_indicator).getVisibility());
    }

    @Test
    public void thePreviewPlaysAndASecondTapPausesIt() {
        network(true);
        SongActivity picker = openPicker();
        RecyclerView songs = picker.findViewById(R.id.recycler_songs_popular);
        // The URL is taken from the model so that the media info registered below matches what the
        // row will play; it is 2000 ms long and prepared with no delay.
        String url = ((SongModel) picker.songs.get(0)).SoundFile;
        // The host's part: the device's player can stream the song.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));

        // The first tap starts the row's stream, records it as playingUrl and loops it; a second
        // tap on the same row pauses it instead of restarting it.
        SongSteps.row(songs, 0).findViewById(R.id.imgPlay).performClick();
        assertEquals(url, picker.playingUrl);
        assertTrue(picker.mediaPlayer.isPlaying());
        assertTrue(picker.mediaPlayer.isLooping());
        SongSteps.row(songs, 0).findViewById(R.id.imgPlay).performClick();
        assertFalse(picker.mediaPlayer.isPlaying());
    }

    @Test
    public void theSearchControlFindsASongThatIsDownloadedAndClosesThePicker() throws Exception {
        network(true);
        SongActivity picker = openPicker();
        picker.findViewById(R.id.searchView).performClick();
        ShadowActivity.IntentForResult started = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(SongSearchActivity.class.getName(), started.intent.getComponent().getClassName());
        // The search is started for a result with request code 102, and that result is fed back
        // below with the same intent.
        assertEquals(102, started.requestCode);
        SongSearchActivity search = open(SongSearchActivity.class, started.intent);
        RecyclerView list = search.findViewById(R.id.recycler_songs_popular);
        // The search starts out listing the 10 songs already loaded in the picker.
        assertEquals(10, list.getAdapter().getItemCount());

        // A song of a category not loaded yet is not found.
        ((EditText) search.findViewById(R.id.edtSearchSong)).setText("Disco");
        assertEquals(0, list.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.edtSearchSong)).setText("piano");
        assertEquals(1, list.getAdapter().getItemCount());
        View row = SongSteps.row(list, 0);
        assertEquals("Happy Birthday Piano", name(row));
        row.findViewById(R.id.imgSelect).performClick();
        // Selecting in the search downloads the same way the picker does, into the audio
        // directory, and sets keyValue to the file's path.
        idleUntil(search::isFinishing);
        File chosen = new File(MyApplication.getAudioDirectory(search), "song_2.mp3");
        assertArrayEquals(ContentServer.shared().file("song_2.mp3"), Files.readAllBytes(chosen.toPath()));
        assertEquals(chosen.getAbsolutePath(), MyApplication.keyValue);

        // The search's result reaches the picker, which closes with RESULT_OK.
        shadowOf(picker).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }
}
