package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A native-ad row of a list. MultiViewAdapter (kind 4) sets adContainer; the card list sets the
 * shimmer shown while loading, the card and the frame the ad view goes into.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout adContainer;
    public ShimmerFrameLayout loadingView;
    public CardView adCard;
    public FrameLayout adFrame;

    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
