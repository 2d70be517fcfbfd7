package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.ImageWidthHeight;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Taps on an image slot of an animated card (ContentAdapter type 3, in GreetingAnimatedCardActivity,
 * which the KindedWrapper in the adapter's items slot carries). Kind 0 (the image) opens the
 * single-image picker for the slot; kind 1 (the crop button) crops the slot's current image in
 * place.
 */
public final class GalleryListClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final int position;
    public final int kind;

    public GalleryListClickListener(ContentAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        GreetingAnimatedCardActivity activity = (GreetingAnimatedCardActivity) ((KindedWrapper) this.adapter.items).payload;
        // Both results are written to the slot at selectedImageIndex.
        activity.selectedImageIndex = this.position;
        switch (this.kind) {
            case 0:
                activity.imagePickerLauncher.launch(new Intent(activity, ImagesSelectorViewActivity.class));
                return;
            default:
                String fileName = ((ImageWidthHeight) ((List) this.adapter.host).get(this.position)).getFileName();
                File slotFile = new File((String) this.adapter.extra + new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8) + fileName);
                Uri slotUri = Uri.fromFile(slotFile);
                activity.applyCropOptions(UCrop.of(slotUri, slotUri)).start(activity);
                return;
        }
    }
}
