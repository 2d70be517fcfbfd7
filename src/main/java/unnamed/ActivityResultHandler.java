package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.ImageWidthHeight;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * The photo picker's answer in the name-template editor (ViewActivity, kind 0): the picked photo
 * (a file Uri) is cropped with UCrop over the template's image at selectedImageIndex;
 * ViewActivity.onActivityResult then reloads the animation.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ViewActivity activity;
    public final int kind;

    public ActivityResultHandler(ViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String fileName = ((ImageWidthHeight) activity.imageItems.get(activity.selectedImageIndex)).getFileName();
        File slotFile = new File(activity.themeFolder.getAbsolutePath() + new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8) + fileName);
        activity.applyCropOptions(UCrop.of(data.getData(), Uri.fromFile(slotFile))).start(activity);
    }
}
