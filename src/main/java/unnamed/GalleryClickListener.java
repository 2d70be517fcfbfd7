package unnamed;

import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.ImageWidthHeight;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Taps on an image slot of a story template (ContentAdapter type 2, in ViewActivity). Kind 0 (the
 * image) picks a new photo for the slot after the interstitial; kind 1 (the crop button) crops the
 * slot's current image in place.
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final int position;
    public final int kind;

    public GalleryClickListener(ContentAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ViewActivity activity = (ViewActivity) ((CallbackRouter) this.adapter.items).target;
        switch (this.kind) {
            case 0:
                AdManager.getInstance().showInterstitial(activity, new ItemAction(this.adapter.items, this.position, 6));
                return;
            default:
                // The result comes back to ViewActivity.onActivityResult, which reads the slot
                // at selectedImageIndex.
                activity.selectedImageIndex = this.position;
                String fileName = ((ImageWidthHeight) ((List) this.adapter.host).get(this.position)).getFileName();
                File slotFile = new File((String) this.adapter.extra + new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8) + fileName);
                Uri slotUri = Uri.fromFile(slotFile);
                activity.applyCropOptions(UCrop.of(slotUri, slotUri)).start(activity);
                return;
        }
    }
}
