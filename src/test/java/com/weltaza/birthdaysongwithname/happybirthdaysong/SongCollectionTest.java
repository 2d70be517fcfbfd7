/*
 * Walks the collection path against the shared ContentServer. A home tile opens the category grid,
 * and the first category opens its song list. Clicking the first song saves the MP3 under the
 * files dir and starts the player. The server's download count for song 1 is read before the
 * click, so later checks compare with that count rather than a fixed number. The saved file is
 * then registered with Robolectric's MediaPlayer shadow before the player opens, and a second
 * click on the same song must reuse the file without a new fetch or count.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.download.SongPlay_SD_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.SongListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.SongListDownloadActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import contentserver.ContentServer;

/** J9: the song collection, its categories from the server, a category's songs, one downloaded and played. */
public class SongCollectionTest extends AppTest {

    /**
     * Reads a row's txtName label; rows of both the category grid and the song list use that id.
     */
    static String text(View row) {
        return ((TextView) row.findViewById(R.id.txtName)).getText().toString();
    }

    @Test
    public void aCollectionSongIsDownloadedCountedAndPlayed() throws Exception {
        network(true);
        ContentServer server = ContentServer.shared();
        SongListActivity categories = open(SongListActivity.class, SongSteps.fromHome(R.id.rlCollectionSong));
        RecyclerView grid = categories.findViewById(R.id.rv_songList);
        View first = SongSteps.row(grid, 0);
        assertEquals("Classic Birthday Songs", text(first));
        // The server provides four categories, and the first is the classic one.
        assertEquals(4, grid.getAdapter().getItemCount());

        first.performClick();
        Intent category = nextStarted(categories);
        // The default 0 means a missing AudioId extra fails here instead of passing as a category
        // id.
        assertEquals(1, category.getIntExtra("AudioId", 0));
        SongListDownloadActivity songs = open(SongListDownloadActivity.class, category);
        RecyclerView list = songs.findViewById(R.id.rv_songList);
        View song = SongSteps.row(list, 0);
        assertEquals("Happy Birthday Classic", text(song));

        // Snapshot of the server's download count for song 1 before the click.
        int pings = server.downloads("song", "1");
        song.performClick();
        Intent player = nextStarted(songs);
        // The file is expected at filesDir/Birthday_Song/<song title>.mp3, so the title becomes
        // the file name.
        File saved = new File(new File(songs.getFilesDir(), "Birthday_Song"), "Happy Birthday Classic.mp3");
        // The saved bytes must equal the server's song_1.mp3 exactly.
        assertArrayEquals(server.file("song_1.mp3"), Files.readAllBytes(saved.toPath()));
        assertEquals(saved.getAbsolutePath(), player.getStringExtra("SongPath"));
        assertEquals("Happy Birthday Classic", player.getStringExtra("SongTitle"));
        // The count is awaited with idleUntil instead of asserted at once.
        idleUntil(() -> server.downloads("song", "1") == pings + 1);

        // Registered before the player screen opens, since the MediaPlayer shadow needs media info
        // (3000 ms here) for that path.
        SongSteps.playable(saved.getAbsolutePath());
        SongPlay_SD_Activity playing = open(SongPlay_SD_Activity.class, player);
        assertEquals("Happy Birthday Classic", ((TextView) playing.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(playing.mediaPlayer.isPlaying());
        assertTrue(playing.mediaPlayer.isLooping());

        // A song already saved opens at once: no second download and no second ping.
        long fetched = SongSteps.requests("/song_1.mp3");
        song.performClick();
        assertEquals(saved.getAbsolutePath(), nextStarted(songs).getStringExtra("SongPath"));
        assertEquals(fetched, SongSteps.requests("/song_1.mp3"));
        assertEquals(pings + 1, server.downloads("song", "1"));
    }
}
