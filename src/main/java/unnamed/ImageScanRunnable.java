/*
 * Scans the device's images for an image picker, or updates its empty state, depending on mode.
 * Mode 0 queries MediaStore newest first and files each existing image under an all-images folder
 * and a folder per parent directory in the activity's folderList. It posts an update after each
 * image, then posts mode 1 to the UI thread. Mode 1, unless the activity is destroyed, swaps the
 * image grid for the empty message when the adapter has no items.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.FolderItem;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.ImageItem;

import java.io.File;
import java.util.List;

public final class ImageScanRunnable implements Runnable {
    public final ImagesSelectorViewActivity activity;
    /**
     * 0 runs the blocking scan and sends its results with runOnUiThread; any other value runs the
     * empty-state check.
     */
    public final int mode;

    public ImageScanRunnable(ImagesSelectorViewActivity activity, int kind) {
        this.mode = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ImagesSelectorViewActivity imagesSelectorViewActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int flag = ImagesSelectorViewActivity.DEFAULT_FLAG;
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // The projection comes from the activity; newest-first order means the path given
                // to each new folder is that of its newest image.
                Cursor query = imagesSelectorViewActivity.getContentResolver().query(uri, imagesSelectorViewActivity.mediaProjection, null, null, "date_added DESC");
                if (query != null && query.moveToFirst()) {
                    // getColumnIndex returns -1 for any column the projection lacks.
                    int pathIndex = query.getColumnIndex("_data");
                    int nameIndex = query.getColumnIndex("_display_name");
                    int dateIndex = query.getColumnIndex("date_added");
                    int widthIndex = query.getColumnIndex("width");
                    int heightIndex = query.getColumnIndex("height");
                    // Folder holding every image; created with the first image found.
                    FolderItem allImagesFolder = null;
                    do {
                        String path = query.getString(pathIndex);
                        String name = query.getString(nameIndex);
                        long dateAdded = query.getLong(dateIndex);
                        // Skips files no longer on disk; the width and height tests compare column
                        // indices, so they need both columns in the projection at a position above
                        // 0.
                        if (new File(path).exists() && widthIndex > 0 && heightIndex > 0) {
                            ImageItem imageItem = new ImageItem(name, path, dateAdded);
                            // The all-images folder is made only while folderList is empty, for
                            // the first image, and becomes selected index 0; if folders already
                            // existed, allImagesFolder stays null and only the directory folders
                            // grow.
                            if (imagesSelectorViewActivity.folderList.FOLDERS.size() == 0) {
                                imagesSelectorViewActivity.folderList.selectedFolderIndex = 0;
                                String folderName = imagesSelectorViewActivity.getString(R.string.select_Images);
                                String folderPath = imagesSelectorViewActivity.getString(R.string.select_Images);
                                allImagesFolder = new FolderItem(folderName, folderPath, path);
                                imagesSelectorViewActivity.folderList.addItem(allImagesFolder);
                            }
                            if (allImagesFolder != null) {
                                allImagesFolder.addImageItem(imageItem);
                            }
                            // Images are grouped by their parent directory's absolute path, which
                            // is also the key used to look the folder up in folderList.
                            String absolutePath = new File(path).getParentFile().getAbsolutePath();
                            FolderItem itemFromPath = imagesSelectorViewActivity.folderList.getItem(absolutePath);
                            if (itemFromPath == null) {
                                String folderName = "";
                                if (absolutePath != null && absolutePath.length() != 0) {
                                    // The folder name is the last path segment, e.g.
                                    // "/storage/emulated/0/DCIM/Camera" gives "Camera".
                                    String[] split = absolutePath.split("/");
                                    if (split.length > 0) {
                                        folderName = split[split.length - 1];
                                    }
                                }
                                itemFromPath = new FolderItem(folderName, absolutePath, path);
                                imagesSelectorViewActivity.folderList.addItem(itemFromPath);
                            }
                            itemFromPath.addImageItem(imageItem);
                            // An update carrying allImagesFolder is posted to the UI thread after
                            // every added image, not once at the end.
                            imagesSelectorViewActivity.runOnUiThread(new SwitchRunnable(8, imagesSelectorViewActivity, allImagesFolder));
                        }
                    } while (query.moveToNext());
                    query.close();
                } else if (query != null) {
                    query.close();
                }
                // Posted after the cursor is done, so the empty check comes after the scan, even
                // when the query returned no rows or null.
                imagesSelectorViewActivity.runOnUiThread(new ImageScanRunnable(imagesSelectorViewActivity, 1));
                return;
            }
            default: {
                int flag = ImagesSelectorViewActivity.DEFAULT_FLAG;
                // The post can arrive after the activity is gone, so UI changes are skipped then.
                if (imagesSelectorViewActivity.isDestroyed()) {
                    return;
                }
                ContentAdapter contentAdapter = imagesSelectorViewActivity.imageGridAdapter;
                // extra holds the adapter's item list; with no adapter, nothing changes.
                if (contentAdapter != null && ((List) contentAdapter.extra).size() == 0) {
                    imagesSelectorViewActivity.emptyMessageView.setVisibility(View.VISIBLE);
                    imagesSelectorViewActivity.imageRecycler.setVisibility(View.GONE);
                    return;
                }
                return;
            }
        }
    }
}
