package unnamed;

/**
 * Told which album of the photo picker was chosen (ImagePickerViewActivity, from
 * ImageGridFragment).
 */
public interface ImageChangeListener {
    void changeAlbum(String bucket);
}
