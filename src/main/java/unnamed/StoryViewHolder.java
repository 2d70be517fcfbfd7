package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A name-template row of StoryListActivity (StoryAdapter): the thumbnail, the lock mark and the
 * download progress that HiddenChildManager hides when the zip is done.
 */
public final class StoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnailView;
    public ImageView lockView;
    public RelativeLayout progressView;

    public StoryViewHolder(View itemView) {
        super(itemView);
    }
}
