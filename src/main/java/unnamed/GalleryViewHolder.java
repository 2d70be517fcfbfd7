package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An image slot of a story template (ContentAdapter type 2). The adapter looks the views up and assigns them.
 */
public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public FrameLayout cropButton;

    public GalleryViewHolder(View itemView) {
        super(itemView);
    }
}
