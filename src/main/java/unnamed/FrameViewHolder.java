package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

/**
 * A card cell of GreetingAnimatedListActivity: the thumbnail, the lock badge of a locked card and
 * the spinner shown while the card's zip downloads.
 */
public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView lockView;
    public final View progressView;

    public FrameViewHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.imgCardThumb);
        lockView = itemView.findViewById(R.id.imgCardLock);
        progressView = itemView.findViewById(R.id.pbCardDownload);
    }
}
