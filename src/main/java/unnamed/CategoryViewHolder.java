package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A song category tab (ContentAdapter type 6). The adapter looks the views up and assigns them.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public RelativeLayout indicator;
    public ImageView imageView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
