package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SongViewHolder2 extends RecyclerView.ViewHolder {
    public TextView primaryText;

    public TextView secondaryText;

    public ImageView thumbnail;

    /**
     * Constructor to initialize the view holder with the provided itemView.
     *
     * @param view The view for this view holder.
     */
    public SongViewHolder2(View view) {
        // The constructor leaves primaryText, secondaryText and thumbnail null.
        super(view);
    }
}
