/*
 * RecyclerView holder for one language row, with a title view and a container layout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public LanguageViewHolder(View itemView) {
        super(itemView);
    }
    /**
     * Neither view is set by the constructor; whoever binds the holder must assign them.
     */
    public TextView titleView;
    public RelativeLayout container;
}
