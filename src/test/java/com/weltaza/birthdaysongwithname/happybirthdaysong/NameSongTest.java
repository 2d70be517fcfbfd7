/*
 * Tests the name-song screen: a typed name is fetched from the content server as an MP3, saved
 * under the app's files and handed to the player, while an unknown name or a dropped connection
 * ends in a toast and no file. SongSteps opens the screen and submits names; request counts taken
 * before and after show whether the server was asked again. The dropped-connection case points the
 * app's API at a local socket that stops mid-body, then restores the shared server's address.
 */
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

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import contentserver.ContentServer;

/** J8: a birthday song with the name the user types, from the home tile to the player. */
public class NameSongTest extends AppTest {

    @Test
    public void typedNameIsDownloadedAndPlayedWithItsTitle() throws Exception {
        network(true);
        Song_Download_Activity screen = SongSteps.openNameSongScreen();
        Intent player = SongSteps.askForName(screen, "Anna");

        // The song is stored as filesDir/Birthday_Song/<name>.mp3, the path the player and the
        // repeat request both expect.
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
        // Exactly one request was made for the unknown name.
        assertEquals(1, SongSteps.requests("/names/Zyxwvut.mp3"));
        assertFalse(new File(new File(screen.getFilesDir(), "Birthday_Song"), "Zyxwvut.mp3").exists());
        assertFalse(screen.downloadHelper.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A download whose connection drops partway says so too, and keeps no song to open later.
        int toasts = ShadowToast.shownToastCount();
        // Port 0 lets the system pick a free port; a backlog of 1 suffices for the single
        // download.
        try (ServerSocket dropping = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> dropPartway(dropping)).start();
            // Sends the next download to the dropping socket; the finally block restores the
            // shared server even if the wait fails.
            System.setProperty("happybirthday.mainApi", "http://127.0.0.1:" + dropping.getLocalPort());
            screen.editText.setText("Anna");
            screen.findViewById(R.id.llDownload).performClick();
            // Waits for either a new toast or a started player, so the test ends either way and
            // the asserts below decide.
            idleUntil(() -> ShadowToast.shownToastCount() > toasts || shadowOf(screen).peekNextStartedActivity() != null);
        } finally {
            System.setProperty("happybirthday.mainApi", ContentServer.shared().mainApi());
        }
        assertEquals(screen.getString(R.string.your_name_not_found), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(new File(screen.getFilesDir(), "Birthday_Song"), "Anna.mp3").exists());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The host's part: the network answers with a song, then drops the connection partway. */
    static void dropPartway(ServerSocket server) {
        // Accepts one connection and reads header lines up to the blank line. The response
        // announces a chunk of hex 1000, that is 4096 bytes, but sends only 512 zero bytes before
        // the socket closes at the end of the try, so the body ends early.
        try (Socket socket = server.accept()) {
            BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            while (!request.readLine().isEmpty()) {
                // the request's header lines
            }
            OutputStream out = socket.getOutputStream();
            out.write("HTTP/1.1 200 OK\r\nContent-Type: audio/mpeg\r\nTransfer-Encoding: chunked\r\n\r\n1000\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.write(new byte[512]);
            out.flush();
        } catch (IOException e) {
            // Wrapped because the method runs as a thread's Runnable, which cannot throw a checked
            // IOException.
            throw new UncheckedIOException(e);
        }
    }
}
