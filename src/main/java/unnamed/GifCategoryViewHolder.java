package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A story category tile (MultiViewAdapter kind 5). The adapter looks the views up and assigns them.
 */
public final class GifCategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView tabNameText;
    public TextView categoryNameText;
    public ImageView tabImage;

    public GifCategoryViewHolder(View itemView) {
        super(itemView);
    }
}
