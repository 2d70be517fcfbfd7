package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

/**
 * A cell of the gallery picker grid (ContentAdapter type 4); it finds its image view itself.
 */
public final class PopupImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public PopupImageViewHolder(View itemView) {
        super(itemView);
        this.imageView = itemView.findViewById(R.id.image);
    }
}
