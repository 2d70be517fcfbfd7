package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongPhoneStorageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import contentserver.ContentServer;
import unnamed.AudioCutHelper;

/** J12: a song of the phone is picked, its range chosen and played, and the range cut out. */
public class SongTrimTest extends AppTest {
    // The server's silent songs: 128 kbit/s, 44.1 kHz MPEG 1 layer III, 1152 samples a frame.
    static final int FRAME = 417;
    static final double FRAME_MS = 1152 * 1000.0 / 44100;

    @Before
    public void phoneMedia() {
        PhoneMediaStore.install();
    }

    /** The host's part: a song file in the phone's music folder, its MediaStore row and its length for the player. */
    static File phoneSong(String served, String title, long dateAdded) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        dir.mkdirs();
        File file = new File(dir, served);
        byte[] bytes = ContentServer.shared().file(served);
        Files.write(file.toPath(), bytes);
        int duration = (int) (frameCount(bytes) * FRAME_MS);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.TITLE, title);
        row.put(MediaStore.Audio.Media.ARTIST, "Server");
        row.put(MediaStore.Audio.Media.DURATION, duration);
        row.put(MediaStore.Audio.Media.DATA, file.getPath());
        row.put(MediaStore.Audio.Media.DATE_ADDED, dateAdded);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(duration, 0));
        return file;
    }

    /** Length of the leading ID3v2 tag (a syncsafe size after a 10-byte header). */
    static int tagLength(byte[] mp3) {
        return 10 + ((mp3[6] & 0x7F) << 21 | (mp3[7] & 0x7F) << 14 | (mp3[8] & 0x7F) << 7 | (mp3[9] & 0x7F));
    }

    static int frameCount(byte[] mp3) {
        return (mp3.length - tagLength(mp3)) / FRAME;
    }

    /** The source's frames whose start time lies in [startMs, endMs), in order. */
    static byte[] framesIn(byte[] mp3, long startMs, long endMs) {
        int first = -1;
        int end = -1;
        for (int i = 0; i < frameCount(mp3); i++) {
            double t = i * FRAME_MS;
            if (startMs <= t && t < endMs) {
                first = first < 0 ? i : first;
                end = i + 1;
            }
        }
        int tag = tagLength(mp3);
        return first < 0 ? new byte[0] : Arrays.copyOfRange(mp3, tag + first * FRAME, tag + end * FRAME);
    }

    static SongPhoneStorageActivity openAndTap(int row) {
        SongPhoneStorageActivity screen = open(SongPhoneStorageActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rv_songList);
        idleUntil(() -> list.getChildCount() > row);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    static String text(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.txtName)).getText().toString();
    }

    @Test
    public void aTappedSongIsCutToTheChosenRangeAndReturned() throws Exception {
        File classic = phoneSong("song_1.mp3", "Classic", 100);
        phoneSong("song_2.mp3", "Piano", 200);

        SongPhoneStorageActivity screen = open(SongPhoneStorageActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rv_songList);
        idleUntil(() -> list.getChildCount() == 2);
        // Newest first.
        assertEquals("Piano", text(list, 0));
        assertEquals("Classic", text(list, 1));
        // The screen read the phone's songs and closed the cursor.
        assertTrue(PhoneMediaStore.cursors.stream().allMatch(Cursor::isClosed));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.cutDialog.isShowing());
        TextView duration = screen.cutDialog.findViewById(R.id.music_duration);
        assertEquals("Classic", ((TextView) screen.cutDialog.findViewById(R.id.music_title)).getText().toString());
        assertEquals("00:00:02", duration.getText().toString());

        ((RangeSeekBar) screen.cutDialog.findViewById(R.id.rangeSeekBar)).setProgress(500, 1500);
        assertEquals("00:00:01", duration.getText().toString());

        // Play runs the chosen range, then stops.
        screen.cutDialog.findViewById(R.id.dlPlayPause).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.mediaPlayer.isPlaying());
        assertTrue(screen.mediaPlayer.getCurrentPosition() >= 500);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertFalse(screen.mediaPlayer.isPlaying());

        screen.cutDialog.findViewById(R.id.dl_select).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        File cut = new File(shadowOf(screen).getResultIntent().getData().getPath());
        byte[] expected = framesIn(Files.readAllBytes(classic.toPath()), 500, 1500);
        assertEquals(38 * FRAME, expected.length);
        assertArrayEquals(expected, Files.readAllBytes(cut.toPath()));
        assertFalse(screen.cutDialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theCutKeepsTheFramesStartingInTheRangeAndNothingForAnEndBeforeTheStart() throws Exception {
        File song = phoneSong("song_1.mp3", "Classic", 100);
        byte[] source = Files.readAllBytes(song.toPath());
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        AudioCutHelper helper = new AudioCutHelper(song);

        // At the very start: the ID3 tag is left out and the frames at 0, 26, 52 and 78 ms kept.
        File start = new File(dir, "start.mp3");
        assertEquals(4, helper.cut(start, 0, 100));
        assertArrayEquals(Arrays.copyOfRange(source, tagLength(source), tagLength(source) + 4 * FRAME), Files.readAllBytes(start.toPath()));

        // Up to the very end: an end past the audio keeps the last frame (it starts at 1985 ms).
        File end = new File(dir, "end.mp3");
        assertEquals(1, helper.cut(end, 1980, 60000));
        assertArrayEquals(Arrays.copyOfRange(source, source.length - FRAME, source.length), Files.readAllBytes(end.toPath()));

        // An end before the start selects nothing, and no file is written.
        File reversed = new File(dir, "reversed.mp3");
        assertEquals(0, helper.cut(reversed, 1500, 500));
        assertFalse(reversed.exists());
    }

    @Test
    public void anEmptyRangeIsRefusedCancelAndBackPauseThePreviewAndBackThenLeaves() throws Exception {
        phoneSong("song_1.mp3", "Classic", 100);
        SongPhoneStorageActivity screen = openAndTap(0);
        RangeSeekBar bar = screen.cutDialog.findViewById(R.id.rangeSeekBar);

        // Start equal to end: nothing to cut, the dialog stays and nothing is returned.
        bar.setProgress(800, 800);
        screen.cutDialog.findViewById(R.id.dl_select).performClick();
        assertEquals(screen.getString(R.string.trim_empty_range), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.cutDialog.isShowing());
        assertFalse(screen.isFinishing());

        // Back pauses the preview (the screen stays).
        bar.setProgress(0, 1500);
        screen.cutDialog.findViewById(R.id.dlPlayPause).performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        // Cancel pauses it too and closes the dialog.
        screen.cutDialog.findViewById(R.id.dlPlayPause).performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        screen.cutDialog.findViewById(R.id.cancel).performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertFalse(screen.cutDialog.isShowing());
        assertFalse(screen.isFinishing());

        // With nothing playing, back leaves the screen and returns nothing.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
