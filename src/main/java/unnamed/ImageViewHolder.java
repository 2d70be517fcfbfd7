/*
 * RecyclerView holder with three public ImageView slots; the constructor leaves them null for the
 * caller to assign.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public ImageView imageView;
    public ImageView badgeView;

    public ImageViewHolder(View view) {
        super(view);
    }
}
