package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A suggested search tag (MultiViewAdapter default kind). The adapter looks the views up and assigns them.
 */
public final class TagViewHolder extends RecyclerView.ViewHolder {
    public TextView tagNameText;
    public ImageView tabImage;

    public TagViewHolder(View itemView) {
        super(itemView);
    }
}
