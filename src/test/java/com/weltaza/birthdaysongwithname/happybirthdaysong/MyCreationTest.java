/*
 * Fills the song directory with saved files and checks MyCreationActivity's list and its two
 * detail screens. deviceStorage points external storage at a new temp folder before each test.
 * creation writes a file with a chosen modification time, which drives the list's order. The tests
 * check that only GIFs and MP4 videos are listed, newest first, and that a GIF row and a video row
 * open different detail screens. They also check that share and delete act on the shown file, and
 * that the list reflects a deletion after a resume.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.Home_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationDetailsActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyCreationDetailsVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import contentserver.ContentServer;

/** J16: the saved GIFs and videos are listed, opened, shared and deleted. */
public class MyCreationTest extends AppTest {
    // The start of an MP4 file: its "ftyp" box.
    static final byte[] MP4 = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0,
            'm', 'p', '4', '2', 'i', 's', 'o', 'm'};

    /** The host's part: one shared storage with its public folders in it, as on a device. */
    @Before
    public void deviceStorage() throws Exception {
        // The storage root and the public directories both point at one new temp folder, so each
        // test starts from empty storage.
        Path root = RuntimeEnvironment.getTempDirectory().create("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
    }

    /** A saved creation in the song directory, last modified at the given time. */
    static File creation(String name, byte[] bytes, long modified) throws Exception {
        File dir = new File(MyApplication.getSongDirectory());
        // mkdirs creates the directory on first use; later calls find it already there and do
        // nothing.
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        // Fixed times make the order known; e.g. 1_000_000_060_000 is 60 seconds after
        // 1_000_000_000_000, so the video sorts before the GIF.
        file.setLastModified(modified);
        return file;
    }

    static void tapRow(RecyclerView list, int row) {
        // The tap goes to the row's image view, not to the row itself.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivCreationImage).performClick();
    }

    @Test
    public void aVideoOpenedFromMyCreationIsSharedAndDeleted() throws Exception {
        File gif = creation("Anna.gif", ContentServer.shared().file("frame_1.gif"), 1_000_000_000_000L);
        File video = creation("Anna.mp4", MP4, 1_000_000_060_000L);

        Home_Activity home = open(Home_Activity.class, new Intent());
        home.findViewById(R.id.rlMyCreation).performClick();
        // Built through a controller rather than open, so the test can pause and resume this same
        // screen later to reload its list.
        ActivityController<MyCreationActivity> controller =
                Robolectric.buildActivity(MyCreationActivity.class, nextStarted(home)).setup();
        MyCreationActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rvMyCreations);
        // Rows load after setup, so the test waits until both files are shown.
        idleUntil(() -> list.getChildCount() == 2);

        // Row 0 is the video, modified a minute after the GIF, so it is listed first.
        tapRow(list, 0);
        Intent opened = nextStarted(screen);
        assertEquals(MyCreationDetailsVideoActivity.class.getName(), opened.getComponent().getClassName());
        MyCreationDetailsVideoActivity detail = open(MyCreationDetailsVideoActivity.class, opened);

        // Share offers the file through the app's provider in a chooser.
        detail.findViewById(R.id.ic_share).performClick();
        Intent chooser = nextStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The file sits in EXTRA_STREAM of the send intent inside the chooser's EXTRA_INTENT, as a
        // content Uri rather than a file path.
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertTrue(shared.getPath().endsWith("/Anna.mp4"));

        detail.findViewById(R.id.imgDelete).performClick();
        // Delete removes only the shown file, keeps the GIF, and closes the detail screen.
        assertFalse(video.exists());
        assertTrue(gif.exists());
        assertTrue(detail.isFinishing());

        // Back on the list, only the GIF is left.
        controller.pause().resume();
        RecyclerView shown = screen.findViewById(R.id.rvMyCreations);
        // Resuming reloads the list from disk, so the deleted video is gone from both the rows and
        // creationPaths.
        idleUntil(() -> shown.getChildCount() == 1);
        assertEquals(Arrays.asList(gif.getPath()), screen.creationPaths);
    }

    @Test
    public void onlyGifsAndVideosAreListedNewestFirstAndAGifOpensItsOwnScreen() throws Exception {
        // Five files at 0, 10, 20, 30 and 40 seconds past a common start; the mp3 and png are left
        // out, leaving new.gif, card.mp4 and old.gif in that order.
        File oldGif = creation("old.gif", ContentServer.shared().file("frame_1.gif"), 1_000_000_000_000L);
        creation("song.mp3", ContentServer.shared().file("song_1.mp3"), 1_000_000_010_000L);
        File video = creation("card.mp4", MP4, 1_000_000_020_000L);
        creation("photo.png", ContentServer.shared().file("songcat_1.png"), 1_000_000_030_000L);
        File newGif = creation("new.gif", ContentServer.shared().file("frame_1.gif"), 1_000_000_040_000L);

        MyCreationActivity screen = open(MyCreationActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rvMyCreations);
        idleUntil(() -> list.getChildCount() == 3);
        assertEquals(Arrays.asList(newGif.getPath(), video.getPath(), oldGif.getPath()), screen.creationPaths);

        tapRow(list, 0);
        Intent opened = nextStarted(screen);
        assertEquals(MyCreationDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // A GIF row opens MyCreationDetailsActivity with the file's path as the intent data, while
        // the video row in the other test opens MyCreationDetailsVideoActivity.
        assertEquals(newGif.getPath(), opened.getData().getPath());
        MyCreationDetailsActivity gifScreen = open(MyCreationDetailsActivity.class, opened);
        // Deleting from the GIF screen removes that file and finishes the screen, as on the video
        // screen.
        gifScreen.findViewById(R.id.imgDelete).performClick();
        assertFalse(newGif.exists());
        assertTrue(gifScreen.isFinishing());
    }
}
