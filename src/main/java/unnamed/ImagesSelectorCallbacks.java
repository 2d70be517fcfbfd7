/*
 * Handles the image picker screen's callbacks: adding and removing images in the activity's
 * selected list, and moving on to the animated card screen when done. Each successful add or
 * remove notifies the picked-images adapter and rewrites the count label from the list size and
 * the total number of images, so the list, adapter and label stay in step.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.GreetingAnimatedCardActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.ImagesSelectorActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass.models.ImageItem;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import java.util.ArrayList;

public final class ImagesSelectorCallbacks implements DoneListener, AdShowCallback {
    public final ImagesSelectorActivity activity;

    public ImagesSelectorCallbacks(ImagesSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int initialPosition = ImagesSelectorActivity.INITIAL_POSITION;
        ImagesSelectorActivity activity = this.activity;
        // Debug mode is turned off globally before the theme, text, image and video details are
        // passed on. The picker is then finished, so going back does not return to it.
        MyApplication.debugMode = false;
        Intent intent = new Intent(activity, GreetingAnimatedCardActivity.class);
        intent.putExtra("themeName", activity.themeName);
        intent.putExtra("textDetails", activity.textDetails);
        intent.putExtra("imageDetails", activity.imageDetails);
        intent.putExtra("videoDetails", activity.videoDetails);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onImageSelected(ImageItem image) {
        ImagesSelectorActivity activity = this.activity;
        ArrayList list = activity.selectedImages;
        try {
            // MyApplication.launchCount (the card's slot count) caps the selection. At the cap a
            // toast is shown and nothing is added. The same image can be added more than once.
            if (list.size() >= MyApplication.launchCount) {
                // Duration 0 is Toast.LENGTH_SHORT, and the message places the limit between two
                // string resources.
                Toast.makeText(activity.getApplicationContext(),
                        activity.getString(R.string.select_maximum) + " " + MyApplication.launchCount + " " + activity.getString(R.string.image),
                        0).show();
            } else {
                list.add(image);
                activity.pickedImagesAdapter.notifyDataSetChanged();
                // For example, the third pick out of 12 images shows the label followed by (3/12).
                activity.selectedCountView.setText(activity.getString(R.string.selected_Images) + " (" + list.size() + "/" + activity.imageFileInfos.size() + ")");
                RecyclerView pickedImagesRecycler = activity.pickedImagesRecycler;
                int lastPosition = list.size() - 1;
                // The list scrolls to the newest pick only when its layout is not suppressed and it
                // has a layout manager.
                if (!pickedImagesRecycler.isLayoutSuppressed()) {
                    RecyclerView.LayoutManager layoutManager = pickedImagesRecycler.getLayoutManager();
                    if (layoutManager != null) {
                        pickedImagesRecycler.smoothScrollToPosition(lastPosition);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void onImageRemoved(int position) {
        ImagesSelectorActivity activity = this.activity;
        ArrayList list = activity.selectedImages;
        try {
            // remove(Object) takes out the first element equal to the one at position. A position
            // outside the list throws, which is caught and printed, leaving the list and label
            // unchanged.
            list.remove(list.get(position));
            activity.pickedImagesAdapter.notifyDataSetChanged();
            activity.selectedCountView.setText(activity.getString(R.string.selected_Images) + " (" + list.size() + "/" + activity.imageFileInfos.size() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
