package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.ViewActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.FrameModel;

/**
 * Run after the interstitial once a name template's zip is unpacked (kind 16): opens ViewActivity
 * for the story at the download's index of the StoryAdapter that started it, with the template's
 * zip name, texts, photo slot names and video field.
 */
public final class OpenStoryAction implements AdShowCallback {
    public final Object source;
    public final int kind;

    public OpenStoryAction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        HiddenChildManager manager = (HiddenChildManager) source;
        StoryAdapter adapter = (StoryAdapter) manager.downloadItem;
        FrameModel story = (FrameModel) adapter.items.get(manager.itemIndex);
        Context context = adapter.context;
        Intent intent = new Intent(context, ViewActivity.class);
        intent.putExtra("themeName", story.getZipFile());
        intent.putExtra("textDetails", story.getTxt());
        intent.putExtra("imageDetails", story.getImg());
        intent.putExtra("videoDetails", story.getVideoFile());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
