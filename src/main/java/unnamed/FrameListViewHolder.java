/*
 * Recycler view holder with a GIF view and an auto-fitting title view. The constructor leaves both
 * fields null until they are assigned.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.autofittextview.AutofitTextView;

import pl.droidsonroids.gif.GifImageView;

public final class FrameListViewHolder extends RecyclerView.ViewHolder
{
    public GifImageView gifView;
    public AutofitTextView titleView;

    public FrameListViewHolder(View itemView) {
        super(itemView);
    }
}
