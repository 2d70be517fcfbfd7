package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the downloaded-songs list (ContentAdapter type 0). The adapter looks the views up and assigns them.
 */
public final class SongViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public RelativeLayout container;

    public SongViewHolder(View itemView) {
        super(itemView);
    }
}
