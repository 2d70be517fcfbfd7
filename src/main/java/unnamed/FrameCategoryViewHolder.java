package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameCategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView primaryText;

    public TextView secondaryText;

    public ImageView thumbnail;

    /**
     * Constructor to initialize the view holder with the provided itemView.
     *
     * @param view The view for this view holder.
     */
    public FrameCategoryViewHolder(View view) {
        // The constructor leaves primaryText, secondaryText and thumbnail null.
        super(view);
    }
}
