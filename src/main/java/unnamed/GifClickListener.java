/*
 * Opens GIFViewActivity for a tapped GIF result, starting it from the activity held by the
 * adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.GIFViewActivity;

/**
 * A tap on a GIF search result (MultiViewAdapter kind 4): GIFViewActivity shows that GIF.
 */
public final class GifClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final String description;
    public final String url;

    public GifClickListener(MultiViewAdapter adapter, String description, String url) {
        this.adapter = adapter;
        this.description = description;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // The cast throws a ClassCastException if the adapter's activity field holds anything
        // other than an Activity.
        Activity activity = (Activity) this.adapter.activity;
        Intent intent = new Intent(activity, GIFViewActivity.class);
        // The GIF URL travels as a string extra under the key "image".
        intent.putExtra("image", this.url);
        activity.startActivity(intent);
    }
}
