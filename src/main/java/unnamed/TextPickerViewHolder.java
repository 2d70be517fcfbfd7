package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A text row of a card's text list (ContentAdapter type 8). The adapter looks the views up and assigns them.
 */
public final class TextPickerViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public TextPickerViewHolder(View itemView) {
        super(itemView);
    }
}
