package unnamed;

import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.ImageItem;

/**
 * Receives the image the user tapped in a gallery grid (ContentAdapter type 4).
 */
public interface DoneListener {
    void onImageSelected(ImageItem imageItem);
}
