/*
 * Holds a list row's title, subtitle and icon views. The constructor sets none of them, so they
 * stay null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView subtitleText;
    public ImageView iconImage;

    public ItemViewHolder(View view) {
        super(view);
    }

}
