package unnamed;

import android.util.Base64;

import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The worker of the automatic fit in ImagesSelectorActivity. While picks remain it fits the
 * current one into its slot (processCurrentImage starts the next worker). After the last pick it
 * fills the slots left over with copies of the earlier slots (slot i into slot picked+i), closes
 * the "please wait" dialog and, after the interstitial, opens the card.
 */
public final class ImagesHolder extends Thread {
    public final ImagesSelectorActivity activity;

    public ImagesHolder(ImagesSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImagesSelectorActivity selector = this.activity;
        if (selector.currentIndex < selector.selectedImages.size()) {
            selector.processCurrentImage();
            return;
        }
        try {
            String imagesSegment = new String(Base64.decode("L2ltYWdlcy8=", 0), StandardCharsets.UTF_8);
            int picked = selector.selectedImages.size();
            int diff = selector.imageFileInfos.size() - picked;
            for (int i = 0; i < diff; i++) {
                File inputFile = new File(selector.workingFolder.getAbsolutePath() + imagesSegment + selector.imageFileInfos.get(i).getFileName());
                File outputFile = new File(selector.workingFolder.getAbsolutePath() + imagesSegment + selector.imageFileInfos.get(picked + i).getFileName());
                FileInputStream fis = new FileInputStream(inputFile);
                FileOutputStream fos = new FileOutputStream(outputFile);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = fis.read(buffer)) > 0) {
                    fos.write(buffer, 0, length);
                }
                fis.close();
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        selector.runOnUiThread(() -> {
            if (selector.progressDialog.isShowing()) {
                selector.progressDialog.dismiss();
            }
            if (!selector.isFinishing()) {
                AdManager.getInstance().showInterstitial(selector, new ImagesSelectorCallbacks(selector));
            }
        });
    }
}
