/*
 * Drives the name-template flow end to end under Robolectric: each test walks from the Home screen
 * through the category and story lists into the editor, then acts on it as a user would. The
 * static helpers open screens in order, waiting on each one's background work, and read or edit
 * the editor's text rows. The photo test follows a pick through the picker and uCrop by replaying
 * each started-for-result intent into the editor, then installs a fake video encoder so saving
 * writes a real file. Server download counts and media-store cursors are read before and after a
 * step to show what was fetched or closed.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.TextDelegate;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.Home_Activity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.GIFCategoryActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ImagePickerViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.MyNameGIFActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.StoryListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ViewActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import contentserver.ContentServer;
import unnamed.TemplateFiles;

/** J15: a name template ("GIF with name") from Home's tile to the saved video. */
public class NameGifTest extends AppTest {

    @Before
    public void phone() {
        // Both run before every test; install also empties the shared cursor list, so cursor
        // counts taken in a test start from that test's own queries.
        GifTest.publicFoldersInExternalStorage();
        PhoneMediaStore.install();
    }

    /** Home → GIF-with-name tile → category row → its stories. */
    static StoryListActivity openStories(int category) {
        // Each screen is opened from the intent the previous one started, so the clicks must
        // happen in this order.
        Home_Activity home = open(Home_Activity.class, new Intent());
        home.findViewById(R.id.rlGIFWithName).performClick();
        GIFCategoryActivity categories = open(GIFCategoryActivity.class, nextStarted(home));
        GifTest.tapRow(categories.findViewById(R.id.rvCategoryList), category);
        return open(StoryListActivity.class, nextStarted(categories));
    }

    /** Opens the story in row i, once its zip is in and unpacked. */
    static ViewActivity openStory(StoryListActivity stories, int i) {
        GifTest.tapRow(stories.categoryList, i);
        ViewActivity editor = open(ViewActivity.class, nextStarted(stories));
        // Waits for both the progress layout to hide and the Lottie composition to be set, because
        // later steps read the animation's drawable and text delegate.
        idleUntil(() -> editor.progressLayout.getVisibility() == View.GONE && editor.animationView.getComposition() != null);
        return editor;
    }

    /** The text rows of the editor's text panel, as shown. */
    static List<String> textRows(ViewActivity editor) {
        // Opening the panel fills the list; rows are read only after the child count matches the
        // editor's text items, because a view holder for a position not yet laid out comes back
        // null.
        editor.findViewById(R.id.llAddText).performClick();
        RecyclerView texts = editor.findViewById(R.id.num_text_list);
        idleUntil(() -> texts.getChildCount() == editor.textItems.size());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < texts.getChildCount(); i++) {
            out.add(((TextView) texts.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt)).getText().toString());
        }
        return out;
    }

    /** Selects text row i, types the text and taps done. */
    static void editText(ViewActivity editor, int i, String text) {
        // Row i must already be laid out, as it is after textRows, otherwise
        // findViewHolderForAdapterPosition returns null.
        RecyclerView texts = editor.findViewById(R.id.num_text_list);
        texts.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt).performClick();
        ((EditText) editor.findViewById(R.id.et_text)).setText(text);
        editor.findViewById(R.id.cvTextsDone).performClick();
    }

    /**
     * Waits with peek, which leaves the intent queued, then takes it with get, which removes it,
     * so the next call sees the following request.
     */
    static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Depth-first search of the view tree for the first Button whose text equals text exactly;
     * returns null when none matches, so clicking the result fails if the label differs.
     */
    static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void namingAStoryWithAPhotoAndSavingShowsTheVideo() throws Exception {
        network(true);
        // Two albums are created; only the Camera photo is expected to be picked, and its file is
        // kept to compare with the picker's result.
        File photo = PhoneImages.photo("Camera", "anna.png", Color.BLUE, 2000);
        PhoneImages.photo("Screenshots", "shot.png", Color.GREEN, 1000);
        // Counted before opening the story, so the check after the editor opens expects exactly
        // one more download of story 101.
        int pings = ContentServer.shared().downloads("storyDownload", "101");

        ViewActivity editor = openStory(openStories(0), 0);
        assertEquals(pings + 1, ContentServer.shared().downloads("storyDownload", "101"));

        // The name.
        assertEquals(Arrays.asList("Happy Birthday", "Your Name"), textRows(editor));
        // Row 1 is the "Your Name" text; the edit must reach the Lottie text delegate, which maps
        // that layer text to the typed name.
        editText(editor, 1, "Anna");
        TextDelegate texts = ((LottieDrawable) editor.animationView.getDrawable()).getTextDelegate();
        assertEquals("Anna", texts.getTextInternal("Your Name", "Your Name"));

        // A photo: the editor's slot → the picker's albums → the album's photos → uCrop.
        editor.findViewById(R.id.llAddImages).performClick();
        idleUntil(() -> editor.imageList.getChildCount() > 0);
        editor.imageList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = nextForResult(editor);
        // The size before opening the picker marks where its cursors begin in the shared list, so
        // only the picker's queries are checked for being closed.
        int cursors = PhoneMediaStore.cursors.size();
        ImagePickerViewActivity picker = open(ImagePickerViewActivity.class, pick.intent);
        // The picker has read the phone's photos and closed what it read them through.
        assertTrue(PhoneMediaStore.cursors.size() > cursors);
        assertTrue(PhoneMediaStore.cursors.subList(cursors, PhoneMediaStore.cursors.size()).stream().allMatch(Cursor::isClosed));
        // Row 0 of the album list is expected to be the Camera album, as the title check below
        // confirms.
        GifTest.tapRow((RecyclerView) picker.imageFragment.getView(), 0);
        idleUntil(() -> picker.imageAdapter != null && picker.imageAdapter.getView() != null);
        assertEquals("Camera", picker.titleView.getText().toString());
        RecyclerView photos = (RecyclerView) picker.imageAdapter.getView();
        // The Camera album holds one photo, so exactly one thumbnail row is awaited.
        idleUntil(() -> photos.getChildCount() == 1);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnail).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Uri.fromFile(photo), shadowOf(picker).getResultIntent().getData());
        // The editor learns of the pick only when the picker's result is replayed under the same
        // request intent it started.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The editor then asks for a crop, so a second result request follows, carrying uCrop's
        // request code.
        ShadowActivity.IntentForResult crop = nextForResult(editor);
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        UCropActivity cropper = open(UCropActivity.class, crop.intent);
        // Tapping uCrop's Done writes the cropped image and sets the result read on the next line.
        button(cropper.getWindow().getDecorView(), "Done").performClick();
        Intent cropped = shadowOf(cropper).getResultIntent();
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), cropped);
        // The template's image slot now holds the photo.
        Bitmap slot = BitmapFactory.decodeFile(UCrop.getOutput(cropped).getPath());
        // Samples the centre pixel, where the crop still covers the single-colour photo.
        int pixel = slot.getPixel(slot.getWidth() / 2, slot.getHeight() / 2);
        // (a JPEG of the blue photo)
        assertTrue(Color.blue(pixel) > 240 && Color.red(pixel) < 16 && Color.green(pixel) < 16);
        // The save below starts only after the crop result is applied and the image panel has
        // closed.
        idleUntil(() -> editor.progressLayout.getVisibility() == View.GONE && editor.imagesPanel.getVisibility() == View.GONE);

        // Save: the animation is recorded by the phone's video encoder.
        int frameBytes = (editor.animationView.getWidth() & ~1) * (editor.animationView.getHeight() & ~1) * 3 / 2;
        // Each encoder buffer is sized to one frame of the view: width and height are rounded down
        // to even and their product is taken times 3/2, so a 301 by 200 view gives 300 * 200 * 3 /
        // 2 = 90000 bytes.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(frameBytes, frameBytes,
                (in, out) -> {
                    // The fake encoder copies at most 64 bytes of each input buffer to the output,
                    // enough for the saved file to be non-empty without real encoding.
                    byte[] sample = new byte[Math.min(64, in.remaining())];
                    in.get(sample);
                    out.put(sample);
                }));
        // (the picker and uCrop were followed above)
        shadowOf(editor).clearNextStartedActivities();
        editor.findViewById(R.id.llSave).performClick();
        // The progress overlay shows as soon as Save is tapped; it is checked hidden again only
        // after the player intent has been started.
        assertEquals(View.VISIBLE, editor.progressViewLayout.getVisibility());
        Intent show = nextStarted(editor);
        assertEquals(MyNameGIFActivity.class.getName(), show.getComponent().getClassName());
        // The video path travels as the intent's data URI, and its file must sit in the app's song
        // directory.
        File video = new File(show.getData().getPath());
        assertEquals(new File(MyApplication.getSongDirectory()), video.getParentFile());
        assertTrue(video.getName().endsWith(".mp4"));
        assertTrue(video.length() > 0);
        assertEquals(View.GONE, editor.progressViewLayout.getVisibility());

        MyNameGIFActivity shown = open(MyNameGIFActivity.class, show);
        // The player gets the same path and starts it in its video view while the GIF view stays
        // hidden.
        assertEquals(video.getAbsolutePath(), shown.filePath);
        assertEquals(View.VISIBLE, shown.videoView.getVisibility());
        assertEquals(video.getAbsolutePath(), shadowOf(shown.videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(shown.videoView).getCurrentVideoState());
        assertEquals(View.GONE, shown.gifImageView.getVisibility());
    }

    @Test
    public void eachTextOfTheStoryIsItsOwnLayerAndOnlyTheEditedOneChanges() throws Exception {
        network(true);
        ViewActivity editor = openStory(openStories(0), 1);
        // The story's texts reach the editor as one string joined with @, which the panel shows as
        // separate rows in the same order.
        assertEquals("Happy Birthday@Your Name@Have a great day", editor.textDetails);
        List<String> texts = textRows(editor);
        assertEquals(Arrays.asList("Happy Birthday", "Your Name", "Have a great day"), texts);

        // Row 2 is edited; the checks below show the other two layers keep their template text.
        editText(editor, 2, "Love, Sam");
        TextDelegate delegate = ((LottieDrawable) editor.animationView.getDrawable()).getTextDelegate();
        // A text layer is named after its text in the template.
        assertEquals("Happy Birthday", delegate.getTextInternal("Happy Birthday", "Happy Birthday"));
        assertEquals("Your Name", delegate.getTextInternal("Your Name", "Your Name"));
        assertEquals("Love, Sam", delegate.getTextInternal("Have a great day", "Have a great day"));
        // Reopening the panel lists the new text in place of the old one.
        assertEquals(Arrays.asList("Happy Birthday", "Your Name", "Love, Sam"), textRows(editor));
    }

    @Test
    public void aStorysPhotoSlotsAreListedLastFirst() throws Exception {
        network(true);
        // Story 110 has three photo slots, images/img_1.png to img_3.png, each of its own shade.
        ViewActivity editor = openStory(openStories(3), 1);
        editor.findViewById(R.id.llAddImages).performClick();
        // All three slots must be laid out before they are read by position.
        idleUntil(() -> editor.imageList.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            ImageView slot = editor.imageList.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.gallery);
            Bitmap shown = ((BitmapDrawable) slot.getDrawable()).getBitmap();
            // Position i shows img_(3 - i): position 0 holds img_3 and position 2 holds img_1,
            // each compared pixel by pixel with the file in the unpacked theme folder.
            assertTrue(shown.sameAs(BitmapFactory.decodeFile(new File(editor.themeFolder, "images/img_" + (3 - i) + ".png").getPath())));
        }
    }

    @Test
    public void aStoryWhoseZipTheServerLacksOpensNothing() throws Exception {
        network(true);
        ContentServer server = ContentServer.shared();
        StoryListActivity stories = openStories(1);
        // The adapter is set once the story list has loaded, after which frameList holds every
        // story of the category.
        idleUntil(() -> stories.adapter != null);
        // The last story of the category (109) has no zip on the server.
        int missing = stories.frameList.size() - 1;
        GifTest.tapRow(stories.categoryList, missing);
        // The row's download indicator is looked up after the tap, so the wait below sees it hide
        // when the failed download ends.
        View spinner = stories.categoryList.findViewHolderForAdapterPosition(missing).itemView.findViewById(R.id.rlStoryDownload);
        // Waiting for both the hidden indicator and the logged 404 keeps the checks below from
        // running before the failure is handled.
        idleUntil(() -> spinner.getVisibility() == View.GONE
                && server.requests().stream().anyMatch(r -> r.contains("story_109.zip -> 404")));
        // No editor is started, no download is counted and no unpacked folder for the story is
        // left in template storage.
        assertNull(shadowOf(stories).getNextStartedActivity());
        assertEquals(0, server.downloads("storyDownload", "109"));
        assertFalse(new File(TemplateFiles.getInstance().getStorageDir(stories), "story_109").exists());
    }

    /** Same as PhoneGallery for the picker: a photo in an album of the phone. */
    private static final class PhoneImages {
        /** Writes a small PNG of one colour into Pictures/album and inserts its row. */
        static File photo(String album, String name, int color, long taken) throws Exception {
            // Creates the album folder under public Pictures; a 160 by 120 bitmap of one colour is
            // saved losslessly, and its row records the path, the album as bucket name, and taken
            // as DATE_TAKEN.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), album);
            dir.mkdirs();
            File file = new File(dir, name);
            Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.DATE_TAKEN, taken);
            // Inserted through the resolver, so the row lands in the provider registered for the
            // MediaStore authority, PhoneMediaStore once it is installed.
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            return file;
        }
    }
}
