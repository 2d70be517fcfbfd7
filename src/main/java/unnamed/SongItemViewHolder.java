package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

/**
 * An audio row of the phone-storage song list (ContentAdapter type 7). A tap on the row is passed
 * to the listener the adapter holds in its host slot.
 */
public final class SongItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final TextView titleText;
    public final TextView durationText;

    public SongItemViewHolder(ContentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleText = itemView.findViewById(R.id.txtName);
        this.durationText = itemView.findViewById(R.id.txtDuration);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            ((RowClickListener) this.adapter.host).onRowClick(position);
        }
    }
}
