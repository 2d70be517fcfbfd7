package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One saved creation (ContentAdapter type 5). The adapter looks the views up and assigns them.
 */
public final class CreationViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public CreationViewHolder(View itemView) {
        super(itemView);
    }
}
