/*
 * Handles the photo picker result that the card editor launched. When a photo comes back, it
 * starts UCrop to write the cropped image over the selected slot's file. The slot's current bitmap
 * sets the crop ratio, and the editor's applyCropOptions adds its own settings before the crop
 * starts.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * The card editor's single-photo pick (kind 4): the picked photo is cropped in UCrop over the file
 * of the slot at selectedImageIndex, in the slot's proportions (the same ratios as the photo
 * picker's crop). The crop's result comes back to the editor's onActivityResult.
 */
public final class PickerResultCallback implements ActivityResultCallback<ActivityResult> {
    public final GreetingAnimatedCardActivity activity;
    public final int kind;

    public PickerResultCallback(GreetingAnimatedCardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled pick, or a result with no intent or no URI, does nothing.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        GreetingAnimatedCardActivity editor = this.activity;
        // The slot file path is the card folder, then a fixed segment decoded from Base64, then
        // the file name of the slot at selectedImageIndex; the crop output overwrites this file.
        String slotPath = editor.cardDir.getAbsolutePath() + new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8)
                + editor.imgWidthHeights.get(editor.selectedImageIndex).getFileName();
        UCrop uCrop = UCrop.of(result.getData().getData(), Uri.fromFile(new File(slotPath)));
        Bitmap slot = TemplateFiles.loadBitmap(slotPath);
        // If the slot image can't be loaded, no aspect ratio is set here.
        if (slot != null) {
            int width = slot.getWidth();
            int height = slot.getHeight();
            if (width == height) {
                uCrop = uCrop.withAspectRatio(1.0F, 1.0F);
            } else if (width < height) {
                uCrop = uCrop.withAspectRatio(9.0F, 16.0F);
            } else if (width - height < 100) {
                uCrop = uCrop.withAspectRatio(1.0F, 1.0F);
            } else if (width - height < 250) {
                uCrop = uCrop.withAspectRatio(3.0F, 2.0F);
            } else {
                uCrop = uCrop.withAspectRatio(16.0F, 9.0F);
            }
        }
        editor.applyCropOptions(uCrop).start(editor);
    }
}
