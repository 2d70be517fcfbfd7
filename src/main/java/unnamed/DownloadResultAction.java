package unnamed;

import android.content.Intent;

import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.FrameModel;

import java.io.File;

/**
 * Run after the interstitial once a card's zip is unpacked (kind 1): opens the photo picker for
 * the card at index of the FrameAdapter that started the download. The picker gets the card's zip
 * name (themeName, whose name up to the first dot is the card's folder), its texts, its photo slot
 * file names and its canvas size "width:height" (the last path segment of the card's video field).
 */
public final class DownloadResultAction implements AdShowCallback {
    public final HiddenChildManager manager;
    public final File cardFolder;
    public final int index;
    public final int kind;

    public DownloadResultAction(HiddenChildManager manager, File cardFolder, int index, int kind) {
        this.manager = manager;
        this.cardFolder = cardFolder;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        FrameAdapter adapter = (FrameAdapter) manager.downloadItem;
        FrameModel card = adapter.items.get(index);
        String video = card.getVideoFile();
        Intent intent = new Intent(adapter.activity, ImagesSelectorActivity.class);
        intent.putExtra("themeName", card.getZipFile());
        intent.putExtra("textDetails", card.getTxt());
        intent.putExtra("imageDetails", card.getImg());
        intent.putExtra("videoDetails", video.substring(video.lastIndexOf('/') + 1));
        adapter.activity.startActivity(intent);
    }
}
