package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A country row (MultiViewAdapter kind 1). The adapter looks the views up and assigns them.
 */
public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView flagImage;
    public LinearLayout mainView;

    public CountryViewHolder(View itemView) {
        super(itemView);
    }
}
