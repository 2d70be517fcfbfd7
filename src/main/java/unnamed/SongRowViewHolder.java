/*
 * Holds the views of one song row and turns each tap into exactly one adapter callback. The
 * constructor looks the views up and registers this holder as the click listener on the row and on
 * whichever buttons exist. onClick then reads the row's current position and tells the tapped view
 * apart by identity.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

/**
 * A row of SongAdapter. Each row layout holds only some of these views; the others stay null.
 * Taps on the row and on its buttons go to the adapter with the row's position.
 */
public final class SongRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final SongAdapter adapter;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView sizeText;
    public final ImageView playButton;
    public final ImageView selectButton;
    public final ProgressBar progressBar;
    public final ImageView removeButton;

    public SongRowViewHolder(SongAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.iconImage = itemView.findViewById(R.id.imgLogo);
        this.titleText = itemView.findViewById(R.id.txtName);
        this.sizeText = itemView.findViewById(R.id.txtSize);
        this.playButton = itemView.findViewById(R.id.imgPlay);
        this.selectButton = itemView.findViewById(R.id.imgSelect);
        this.progressBar = itemView.findViewById(R.id.progressBar);
        this.removeButton = itemView.findViewById(R.id.imgDelete);
        // The row itself always gets the listener, so a tap anywhere outside the three buttons
        // ends in onRowClick.
        itemView.setOnClickListener(this);
        // A button missing from this row's layout is null and gets no listener.
        if (this.playButton != null) {
            this.playButton.setOnClickListener(this);
        }
        if (this.selectButton != null) {
            this.selectButton.setOnClickListener(this);
        }
        if (this.removeButton != null) {
            this.removeButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, so moves since binding are counted; NO_POSITION means
        // the row is being removed or the data changed before a new layout pass, and the tap is
        // dropped.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Comparing by reference works because each field is the very view the listener was set
        // on; a null field never equals the clicked view.
        if (view == this.playButton) {
            this.adapter.onPlayClick(position);
        } else if (view == this.selectButton) {
            this.adapter.onSelectClick(position);
        } else if (view == this.removeButton) {
            this.adapter.onRemoveClick(position);
        } else {
            this.adapter.onRowClick(position);
        }
    }
}
