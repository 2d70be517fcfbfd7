package com.weltaza.birthdaysongwithname.happybirthdaysong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardShareActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedLanguageActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedListActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.FrameModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cn.jzvd.JZVideoPlayer;
import contentserver.ContentServer;
import unnamed.FrameViewHolder;
import unnamed.HiddenChildManager;
import unnamed.PopupImageViewHolder;
import unnamed.RewardDialog;
import unnamed.SizeDialog;
import unnamed.SongRowViewHolder;
import unnamed.TemplateFiles;

/** J13: animated birthday cards: categories, cards, photos, editor, video, share. */
public class AnimatedCardTest extends AppTest {

    @Test
    public void aCardWithTwoPhotosAndANameIsSavedAsVideoAndShared() throws Exception {
        network(true);
        PhoneGallery.photos(Color.RED, Color.GREEN);
        GreetingAnimatedLanguageActivity languages = open(GreetingAnimatedLanguageActivity.class, new Intent());
        tap(languages.findViewById(R.id.rvCategoryList), 0);
        Intent cards = nextStarted(languages);
        assertEquals(1, cards.getIntExtra("id", 0));

        // Card 201: two photo slots, texts "Happy Birthday@Your Name".
        int pings = ContentServer.shared().downloads("storyDownload", "201");
        ImagesSelectorActivity picker = openCard(open(GreetingAnimatedListActivity.class, cards), 0);
        assertTrue(new File(picker.workingFolder, "data.json").exists());
        assertEquals(2, picker.imageFileInfos.size());
        assertEquals(pings + 1, ContentServer.shared().downloads("storyDownload", "201"));
        // The host's part: the device's player can play the card's track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        GreetingAnimatedCardActivity editor = pickAndFit(picker, Color.RED, Color.GREEN);
        // The editor played the card's own music, the track its zip ships, with the animation.
        assertTrue(new File(picker.workingFolder, "output.mp3").exists());
        assertNotNull(shadowOf(editor.mediaPlayer).getDataSource());

        // The name is the card's second text.
        editor.findViewById(R.id.llAddText).performClick();
        tap(editor.num_text_list, 1);
        ((EditText) editor.findViewById(R.id.et_text)).setText("Anna");
        editor.findViewById(R.id.cvTextsDone).performClick();
        assertEquals("Anna", editor.stringArrayListText.get(1).get("nText"));

        // The host's encoder, with room for one frame of the card view.
        View card = editor.findViewById(R.id.lottieView);
        int frame = card.getWidth() * card.getHeight() * 3 / 2;
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(frame, frame, (in, out) -> out.put(in)));
        editor.findViewById(R.id.llSave).performClick();

        Intent share = nextStarted(editor);
        assertEquals(GreetingAnimatedCardShareActivity.class.getName(), share.getComponent().getClassName());
        File video = new File(share.getData().getPath());
        assertEquals(new File(MyApplication.getSongDirectory()), video.getParentFile());
        assertTrue(video.getName().matches("Birthday_Animated_Card_\\d+\\.mp4"));
        // Every frame of the animation reached the file (the host's encoder passes frames through).
        assertTrue(video.length() >= (long) editor.lottieAnimationView.getMaxFrame() * frame);
        GreetingAnimatedCardShareActivity shown = open(GreetingAnimatedCardShareActivity.class, share);
        assertEquals(video.getAbsolutePath(), shown.videoPath);

        // Share: the chooser gets the video through the app's provider.
        shown.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(shown).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = shown.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }

        // Back while the video is fullscreen leaves fullscreen; the screen stays.
        shown.videoPlayerStandard.startWindowFullscreen();
        Thread.sleep(JZVideoPlayer.FULL_SCREEN_NORMAL_DELAY + 50);   // the player ignores a back that comes sooner
        shown.onBackPressed();
        assertFalse(shown.isFinishing());
    }

    /** Card 202 has three slots: with two photos the third slot repeats the first. */
    @Test
    public void fewerPhotosThanSlotsRepeatThePhotosInOrder() throws Exception {
        network(true);
        PhoneGallery.photos(Color.RED, Color.BLUE);
        ImagesSelectorActivity picker = openCard(openCategory(0), 1);
        pickAndFit(picker, Color.RED, Color.BLUE);
        File images = new File(new File(TemplateFiles.getBaseDir(picker), "card_202"), "images");
        assertEquals(Color.RED, middle(new File(images, "img_1.png")));
        assertEquals(Color.BLUE, middle(new File(images, "img_2.png")));
        assertEquals(Color.RED, middle(new File(images, "img_3.png")));
    }

    /** A card zip with an entry that climbs out of its folder is refused: nothing lands outside, no picker opens. */
    @Test
    public void aZipEntryEscapingTheCardFolderIsRefused() throws Exception {
        network(true);
        GreetingAnimatedListActivity list = openCategory(0);
        RecyclerView grid = list.findViewById(R.id.rvCategoryList);
        tap(grid, 0, false);
        File templates = TemplateFiles.getBaseDir(list);
        File zip = new File(templates, "evil.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("data.json"));
            out.write("{}".getBytes());
            out.putNextEntry(new ZipEntry("../../escaped.txt"));
            out.write("x".getBytes());
        }
        File folder = new File(templates, "evil");
        new HiddenChildManager(list.frameAdapter, 0, grid.findViewHolderForAdapterPosition(0), zip, folder, 1)
                .onDownloadComplete();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(templates.getParentFile(), "escaped.txt").exists());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** A locked card shows the reward dialog and downloads nothing. */
    @Test
    public void aLockedCardAsksForTheRewardInsteadOfDownloading() throws Exception {
        network(true);
        GreetingAnimatedListActivity list = openCategory(0);
        RecyclerView grid = list.findViewById(R.id.rvCategoryList);
        int locked = list.frames.size() - 1;
        assertEquals(209, ((FrameModel) list.frames.get(locked)).getId());
        int requests = ContentServer.shared().requests().size();
        tap(grid, locked, false);
        assertEquals(View.VISIBLE, ((FrameViewHolder) grid.findViewHolderForAdapterPosition(locked)).lockView.getVisibility());
        tap(grid, locked);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RewardDialog);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(ContentServer.shared().requests().subList(requests, ContentServer.shared().requests().size())
                .stream().anyMatch(r -> r.contains("card_209.zip")));
        assertFalse(new File(TemplateFiles.getBaseDir(list), "card_209").exists());
    }

    // ---- steps ------------------------------------------------------------------------------

    /** The card list of a category, as the categories screen opens it. */
    private static GreetingAnimatedListActivity openCategory(int row) {
        GreetingAnimatedLanguageActivity languages = open(GreetingAnimatedLanguageActivity.class, new Intent());
        tap(languages.findViewById(R.id.rvCategoryList), row);
        return open(GreetingAnimatedListActivity.class, nextStarted(languages));
    }

    /** Taps a card: its zip is downloaded and unpacked, then its photo picker opens. */
    private static ImagesSelectorActivity openCard(GreetingAnimatedListActivity list, int position) {
        tap(list.findViewById(R.id.rvCategoryList), position);
        Intent intent = nextStarted(list);
        assertEquals(ImagesSelectorActivity.class.getName(), intent.getComponent().getClassName());
        return open(ImagesSelectorActivity.class, intent);
    }

    /**
     * Taps the grid's first tiles, squares of a column's width that show the phone's photos of
     * the given colours; each lands in the strip of picks. Then Done, fitting them automatically.
     */
    private static GreetingAnimatedCardActivity pickAndFit(ImagesSelectorActivity picker, int... colors) {
        RecyclerView grid = picker.findViewById(R.id.image_rv);
        RecyclerView strip = picker.findViewById(R.id.rv_picked_image);
        for (int i = 0; i < colors.length; i++) {
            tap(grid, i, false);
            int column = (grid.getWidth() - grid.getPaddingLeft() - grid.getPaddingRight()) / 3;
            PopupImageViewHolder tile = (PopupImageViewHolder) grid.findViewHolderForAdapterPosition(i);
            assertEquals(column, tile.itemView.getWidth(), 1);
            assertEquals(tile.itemView.getWidth(), tile.itemView.getHeight());
            assertEquals(colors[i], shown(tile.imageView));
            tile.itemView.performClick();
            tap(strip, i, false);
            assertEquals(colors[i], shown(((SongRowViewHolder) strip.findViewHolderForAdapterPosition(i)).iconImage));
        }
        assertEquals(colors.length, picker.selectedImages.size());
        picker.findViewById(R.id.btnDone).performClick();
        Dialog sizeDialog = ShadowDialog.getLatestDialog();
        assertTrue(sizeDialog instanceof SizeDialog);
        sizeDialog.findViewById(R.id.btn_auto).performClick();
        Intent intent = nextStarted(picker);
        assertEquals(GreetingAnimatedCardActivity.class.getName(), intent.getComponent().getClassName());
        GreetingAnimatedCardActivity editor = open(GreetingAnimatedCardActivity.class, intent);
        idleUntil(() -> editor.lottieAnimationView.getComposition() != null);
        return editor;
    }

    /** The colour in the middle of the picture that the image view shows, once loaded. */
    private static int shown(ImageView view) {
        idleUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int middle(File png) {
        Bitmap bitmap = BitmapFactory.decodeFile(png.getAbsolutePath());
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void tap(View list, int position) {
        tap(list, position, true);
    }

    /** Scrolls to the row and waits for it to be laid out; clicks it when click is set. */
    private static void tap(View list, int position, boolean click) {
        RecyclerView rv = (RecyclerView) list;
        idleUntil(() -> {
            if (rv.getAdapter() == null || rv.getAdapter().getItemCount() <= position) {
                return false;
            }
            if (rv.findViewHolderForAdapterPosition(position) == null) {
                // A row below the screen: the user scrolls to it.
                rv.scrollToPosition(position);
                return false;
            }
            return true;
        });
        if (click) {
            View row = rv.findViewHolderForAdapterPosition(position).itemView;
            View text = row.findViewById(R.id.txt);
            (text != null ? text : row).performClick();
        }
    }
}
