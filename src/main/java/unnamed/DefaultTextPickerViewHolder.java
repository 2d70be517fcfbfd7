package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A text row of a card's text list (ContentAdapter default type). The adapter looks the views up and assigns them.
 */
public final class DefaultTextPickerViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public DefaultTextPickerViewHolder(View itemView) {
        super(itemView);
    }
}
