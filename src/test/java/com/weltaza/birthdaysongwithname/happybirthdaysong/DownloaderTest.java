/*
 * Checks PRDownloader behaviour directly against the content server rather than through a screen.
 * Before each test the engine is initialized with its database enabled, and dir points at the
 * app's audio folder. request builds a download of /files/<name> into that folder and wires its
 * progress and cancel callbacks into an Events recorder; start takes the same recorder for
 * completion and error. Tests idle the main looper until a callback has set a field. They then
 * check the written file, any leftover .temp file, the progress reports and the status
 * PRDownloader gives for the id.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Error;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.OnDownloadListener;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloader;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.PRDownloaderConfig;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Progress;
import com.weltaza.birthdaysongwithname.happybirthdaysong.downloader.Status;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import contentserver.ContentServer;
import unnamed.DownloadRequest;

/** The rules of the PRDownloader engine the picker downloads with, against the content server. */
public class DownloaderTest extends AppTest {

    /** What a download reported to its listeners, on the main thread. */
    static final class Events implements OnDownloadListener {
        /**
         * These fields are written by listener callbacks delivered while idleUntil runs the main
         * looper, then read by the test's wait conditions and assertions.
         */
        final List<Progress> progress = new ArrayList<>();
        boolean completed;
        boolean cancelled;
        /**
         * Stays null unless onError fires; the cancel test relies on this to show that a cancel is
         * not reported as an error.
         */
        Error error;

        @Override
        public void onDownloadComplete() {
            completed = true;
        }

        @Override
        public void onError(Error e) {
            error = e;
        }
    }

    /**
     * Absolute path of the audio folder under the app's files dir, set again before every test.
     */
    String dir;

    @Before
    public void initialize() {
        Application app = RuntimeEnvironment.getApplication();
        // As the song screens set it up.
        PRDownloader.initialize(app, PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build());
        dir = new File(app.getFilesDir(), "audio").getAbsolutePath();
    }

    /**
     * Recomputes the same folder as dir because the method is static. The file name is both the
     * server path and the saved name: song_3.mp3 is fetched from baseUrl/files/song_3.mp3 and
     * written as audio/song_3.mp3.
     */
    static DownloadRequest request(String file, Events events) throws Exception {
        DownloadRequest request = PRDownloader.download(ContentServer.shared().baseUrl() + "/files/" + file,
                new File(RuntimeEnvironment.getApplication().getFilesDir(), "audio").getAbsolutePath(), file).build();
        // Each progress report is appended, and the cancel only sets a flag, because Events as an
        // OnDownloadListener receives only completion and error.
        request.setOnProgressListener(events.progress::add);
        request.setOnCancelListener(() -> events.cancelled = true);
        return request;
    }

    @Test
    public void progressIsReportedUpToTheWholeFile() throws Exception {
        Events events = new Events();
        int id = request("song_3.mp3", events).start(events);
        idleUntil(() -> events.completed);

        byte[] served = ContentServer.shared().file("song_3.mp3");
        // The saved file must equal the served bytes, and no song_3.mp3.temp may remain once the
        // download has completed.
        assertArrayEquals(served, Files.readAllBytes(new File(dir, "song_3.mp3").toPath()));
        assertFalse(new File(dir, "song_3.mp3.temp").exists());
        assertFalse(events.progress.isEmpty());
        // Progress must rise strictly, each report must carry the full size as its total, and the
        // last current value must equal the file length; since previous starts at 0, a first
        // report of 0 bytes would fail.
        long previous = 0;
        for (Progress p : events.progress) {
            assertTrue(p.currentBytes > previous);
            assertEquals(served.length, p.totalBytes);
            previous = p.currentBytes;
        }
        assertEquals(served.length, previous);
        // A finished download has left the queue.
        assertEquals(Status.UNKNOWN, PRDownloader.getStatus(id));
    }

    @Test
    public void aCancelledDownloadReportsCancelAndNeverCompletes() throws Exception {
        Events events = new Events();
        DownloadRequest request = request("song_5.mp3", events);
        int id = request.start(events);
        // The download is cancelled right after start, before the looper has run, so its status
        // reads CANCELLED at once while the cancel callback arrives only when the looper is idled.
        PRDownloader.cancel(id);

        assertEquals(Status.CANCELLED, request.status);
        idleUntil(() -> events.cancelled);
        assertFalse(events.completed);
        assertEquals(null, events.error);
        // No progress and no final file: the cancel landed before any bytes were reported.
        assertTrue(events.progress.isEmpty());
        assertEquals(Status.UNKNOWN, PRDownloader.getStatus(id));
        assertFalse(new File(dir, "song_5.mp3").exists());
    }

    @Test
    public void cancellingByTagCancelsOnlyThatTagsDownloads() throws Exception {
        Events untagged = new Events();
        Events tagged = new Events();
        // song_3 goes out without a tag and song_5 with the tag card, so cancel("card") must stop
        // only the second.
        request("song_3.mp3", untagged).start(untagged);
        DownloadRequest request = PRDownloader.download(ContentServer.shared().baseUrl() + "/files/song_5.mp3", dir, "song_5.mp3")
                .setTag("card").build();
        request.setOnCancelListener(() -> tagged.cancelled = true);
        request.start(tagged);
        PRDownloader.cancel("card");

        // Waits for both outcomes together: the tagged download's cancel and the untagged one's
        // completion.
        idleUntil(() -> tagged.cancelled && untagged.completed);
        assertFalse(tagged.completed);
        assertFalse(untagged.cancelled);
    }

    @Test
    public void anErrorStatusFromTheServerIsAServerError() throws Exception {
        Events events = new Events();
        // no_such_song.mp3 is not served, so the server answers 404; the engine must report this
        // as a server error carrying that code, not as a connection error.
        int id = request("no_such_song.mp3", events).start(events);
        idleUntil(() -> events.error != null);

        assertTrue(events.error.isServerError());
        assertFalse(events.error.isConnectionError());
        assertEquals(404, events.error.getResponseCode());
        assertFalse(events.completed);
        // After the failure neither the final file nor a .temp file is left, and the id is no
        // longer tracked.
        assertFalse(new File(dir, "no_such_song.mp3").exists());
        assertFalse(new File(dir, "no_such_song.mp3.temp").exists());
        assertEquals(Status.UNKNOWN, PRDownloader.getStatus(id));
    }
}
