package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A GIF search result (MultiViewAdapter kind 4). The adapter looks the views up and assigns them.
 */
public final class GifViewHolder extends RecyclerView.ViewHolder {
    public ImageView gifImage;

    public GifViewHolder(View itemView) {
        super(itemView);
    }
}
