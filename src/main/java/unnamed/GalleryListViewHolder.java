package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An image slot of a card template (ContentAdapter type 3). The adapter looks the views up and assigns them.
 */
public final class GalleryListViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public FrameLayout cropButton;

    public GalleryListViewHolder(View itemView) {
        super(itemView);
    }
}
