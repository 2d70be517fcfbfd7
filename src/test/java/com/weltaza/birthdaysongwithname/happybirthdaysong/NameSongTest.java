package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.download.SongPlay_SD_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.Song_Download_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J8: a birthday song with the name the user types, from the home tile to the player. */
public class NameSongTest extends AppTest {

    @Test
    public void typedNameIsDownloadedAndPlayedWithItsTitle() throws Exception {
        network(true);
        Song_Download_Activity screen = SongSteps.openNameSongScreen();
        Intent player = SongSteps.askForName(screen, "Anna");

        File song = new File(new File(screen.getFilesDir(), "Birthday_Song"), "Anna.mp3");
        assertTrue(song.length() > 0);
        // The progress dialog counted the download up to its end and closed.
        assertEquals("100%", ((TextView) screen.downloadHelper.findViewById(R.id.txtPercent)).getText().toString());
        assertFalse(screen.downloadHelper.isShowing());
        assertEquals(SongPlay_SD_Activity.class.getName(), player.getComponent().getClassName());
        assertEquals(song.getAbsolutePath(), player.getStringExtra("SongPath"));
        assertTrue(screen.isFinishing());
        SongPlay_SD_Activity playing = open(SongPlay_SD_Activity.class, player);
        assertEquals(screen.getString(R.string.happy_bday) + ", Anna",
                ((TextView) playing.findViewById(R.id.txtTitle)).getText().toString());

        // The same name again opens the saved song; the server is not asked a second time.
        long asked = SongSteps.requests("/names/Anna.mp3");
        Intent again = SongSteps.askForName(SongSteps.openNameSongScreen(), "Anna");
        assertEquals(song.getAbsolutePath(), again.getStringExtra("SongPath"));
        assertEquals(asked, SongSteps.requests("/names/Anna.mp3"));
    }

    @Test
    public void aNameWithoutASongSaysSoAndSavesNothing() throws Exception {
        network(true);
        Song_Download_Activity screen = SongSteps.openNameSongScreen();
        screen.editText.setText("Zyxwvut");
        screen.findViewById(R.id.llDownload).performClick();

        idleUntil(() -> screen.getString(R.string.your_name_not_found).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, SongSteps.requests("/names/Zyxwvut.mp3"));
        assertFalse(new File(new File(screen.getFilesDir(), "Birthday_Song"), "Zyxwvut.mp3").exists());
        assertFalse(screen.downloadHelper.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
