package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A language row of AllLanguageActivity (MultiViewAdapter kind 0). The adapter looks the views up and assigns them.
 */
public final class AllLanguageViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public RelativeLayout mainLayout;

    public AllLanguageViewHolder(View itemView) {
        super(itemView);
    }
}
