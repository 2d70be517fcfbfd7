/*
 * Builds the gallery's folders in two steps on one shared folderList. Mode 0 walks a MediaStore
 * image cursor and adds each kept image to the all-images folder and to the folder of its parent
 * directory, posting a SwitchRunnable of kind 8 for every image. Mode 1 runs on the UI thread
 * after the scan; it only shows the empty message and never hides it.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.FolderItem;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.ImageItem;

import java.io.File;
import java.util.List;

/**
 * The gallery scan of ImagesSelectorActivity, the same as ImageScanRunnable does for
 * ImagesSelectorViewActivity. Mode 0 (a worker thread) reads the phone's images from MediaStore,
 * newest first, into the "all images" folder and one folder per directory, and then posts mode 1,
 * which shows the empty message when nothing was found.
 */
public final class FolderScanRunnable implements Runnable {
    public final ImagesSelectorActivity activity;
    public final int mode;

    public FolderScanRunnable(ImagesSelectorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ImagesSelectorActivity selector = this.activity;
        if (this.mode == 0) {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor query = selector.getContentResolver().query(uri, selector.mediaProjection, null, null, "date_added DESC");
            // A null cursor, or one with no rows, skips the loop, but mode 1 is still posted
            // below.
            if (query != null && query.moveToFirst()) {
                int pathIndex = query.getColumnIndex("_data");
                int nameIndex = query.getColumnIndex("_display_name");
                int dateIndex = query.getColumnIndex("date_added");
                int widthIndex = query.getColumnIndex("width");
                int heightIndex = query.getColumnIndex("height");
                FolderItem allImagesFolder = null;
                do {
                    String path = query.getString(pathIndex);
                    String name = query.getString(nameIndex);
                    long dateAdded = query.getLong(dateIndex);
                    if (path != null && new File(path).exists() && widthIndex > 0 && heightIndex > 0) {
                        ImageItem imageItem = new ImageItem(name, path, dateAdded);
                        // With newest-first order, the first kept image creates the all-images
                        // folder, becomes its cover and makes it selected index 0. If FOLDERS
                        // already held entries, allImagesFolder stays null and no image is added
                        // to it.
                        if (selector.folderList.FOLDERS.size() == 0) {
                            selector.folderList.selectedFolderIndex = 0;
                            String label = selector.getString(R.string.select_Images);
                            allImagesFolder = new FolderItem(label, label, path);
                            selector.folderList.addItem(allImagesFolder);
                        }
                        if (allImagesFolder != null) {
                            allImagesFolder.addImageItem(imageItem);
                        }
                        // Images are grouped by the absolute path of their parent directory; the
                        // first image found there, which is its newest, becomes the new folder's
                        // cover.
                        String absolutePath = new File(path).getParentFile().getAbsolutePath();
                        FolderItem folder = selector.folderList.getItem(absolutePath);
                        if (folder == null) {
                            // Named after the last path segment: "/storage/emulated/0/DCIM" is "DCIM".
                            String[] split = absolutePath.split("/");
                            // For an image at the root, "/".split("/") yields no elements, so the
                            // name falls back to an empty string.
                            String folderName = split.length > 0 ? split[split.length - 1] : "";
                            folder = new FolderItem(folderName, absolutePath, path);
                            selector.folderList.addItem(folder);
                        }
                        folder.addImageItem(imageItem);
                        selector.runOnUiThread(new SwitchRunnable(8, selector, allImagesFolder));
                    }
                } while (query.moveToNext());
            }
            if (query != null) {
                query.close();
            }
            // This is posted after the cursor is closed, so the empty check runs only once the
            // whole scan is done.
            selector.runOnUiThread(new FolderScanRunnable(selector, 1));
            return;
        }
        // The post can arrive after the screen has closed; its views are then left alone.
        if (selector.isDestroyed()) {
            return;
        }
        ContentAdapter adapter = selector.imageGridAdapter;
        // The adapter's extra holds its image list; when there is no adapter yet, nothing is
        // shown.
        if (adapter != null && ((List) adapter.extra).size() == 0) {
            selector.emptyMessageView.setVisibility(View.VISIBLE);
            selector.imageRecycler.setVisibility(View.GONE);
        }
    }
}
