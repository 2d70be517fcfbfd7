package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A native-ad row of StoryListActivity (StoryAdapter, view type 2): the shimmer shown while the
 * ad loads, the card and the frame the ad view goes into (MultiTaskHandler fills them).
 */
public final class StoryAdViewHolder extends RecyclerView.ViewHolder {
    public ShimmerFrameLayout loadingView;
    public CardView adCard;
    public FrameLayout adFrame;

    public StoryAdViewHolder(View itemView) {
        super(itemView);
    }
}
