package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.FolderItem;

import java.util.List;

/**
 * Posted to the UI thread by the gallery scans (kind 8) after each image found: shows the "all
 * images" folder in the grid while the user is still on it.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object activity;
    public final FolderItem folder;

    public SwitchRunnable(int kind, Object activity, FolderItem folder) {
        this.kind = kind;
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public void run() {
        // No all-images folder (the folders were already listed) or another folder picked: the
        // grid keeps what it shows.
        if (folder == null) {
            return;
        }
        ContentAdapter adapter;
        String shownPath;
        if (activity instanceof ImagesSelectorActivity) {
            ImagesSelectorActivity selector = (ImagesSelectorActivity) activity;
            if (selector.isDestroyed()) {
                return;
            }
            adapter = selector.imageGridAdapter;
            shownPath = selector.folderPath;
        } else {
            ImagesSelectorViewActivity viewer = (ImagesSelectorViewActivity) activity;
            if (viewer.isDestroyed()) {
                return;
            }
            adapter = viewer.imageGridAdapter;
            shownPath = viewer.currentFolderPath;
        }
        if (adapter == null || !folder.path.equals(shownPath)) {
            return;
        }
        adapter.extra = (List) folder.mImages;
        adapter.notifyDataSetChanged();
    }
}
