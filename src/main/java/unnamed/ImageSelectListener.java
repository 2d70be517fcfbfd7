package unnamed;

/**
 * Told which image of the picker's current album was chosen (ImagePickerViewActivity).
 */
public interface ImageSelectListener {
    void selectImage(int imageIndex);
}
