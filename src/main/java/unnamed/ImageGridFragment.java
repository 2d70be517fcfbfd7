/*
 * Groups the picker's images by album and shows one grid tile per album. onCreateView builds the
 * album list in one pass over images. It then wraps the list in a two-column RecyclerView built in
 * code rather than from a layout file. The inner adapter binds each tile's name and preview and
 * forwards taps to listener. Nothing here assigns images or listener; images is read when the view
 * is created, and listener when a tile is tapped.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.AlbumModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The albums of the photo picker (ImagePickerViewActivity): one tile per album of images, shown
 * with its first image (the newest, as images come sorted by date taken). A tap hands the album to
 * listener.
 */
public final class ImageGridFragment extends Fragment {
    public ImageChangeListener listener;
    /**
     * A raw list whose elements are cast to Image one by one.
     */
    public ArrayList images;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<AlbumModel> albums = new ArrayList<>();
        // A null list gives an empty grid rather than an error.
        if (images != null) {
            for (Object item : images) {
                Image image = (Image) item;
                // The search runs over the albums found so far, which keeps first-seen order; e.g.
                // buckets A, B, A, C give the tiles A, B, C.
                boolean known = false;
                for (AlbumModel album : albums) {
                    // Objects.equals lets a null bucket match too, so all images without a bucket
                    // share one tile.
                    if (Objects.equals(album.getBucket(), image.getBucket())) {
                        known = true;
                        break;
                    }
                }
                if (!known) {
                    // The preview is the path of the first image met in the bucket; later images
                    // of that bucket add nothing.
                    albums.add(new AlbumModel(image.getBucket(), image.getPath()));
                }
            }
        }
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        recyclerView.setAdapter(new AlbumAdapter(albums));
        return recyclerView;
    }

    /** Album tiles (name_item_album). */
    final class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {
        final ArrayList<AlbumModel> albums;

        AlbumAdapter(ArrayList<AlbumModel> albums) {
            this.albums = albums;
        }

        @Override
        public int getItemCount() {
            return albums.size();
        }

        @Override
        public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AlbumHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.name_item_album, parent, false));
        }

        @Override
        public void onBindViewHolder(AlbumHolder holder, int position) {
            AlbumModel album = albums.get(position);
            holder.nameText.setText(album.getBucket());
            // Glide is bound to the fragment, so each load follows the fragment's lifecycle.
            Glide.with(ImageGridFragment.this).load(new File(album.getPathFirstImage())).into(holder.imageView);
            holder.itemView.setOnClickListener(view -> {
                // A tap before a listener is set does nothing.
                if (listener != null) {
                    listener.changeAlbum(album.getBucket());
                }
            });
        }

        final class AlbumHolder extends RecyclerView.ViewHolder {
            final ImageView imageView;
            final TextView nameText;

            AlbumHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgAlbum);
                nameText = itemView.findViewById(R.id.txtAlbumName);
            }
        }
    }
}
