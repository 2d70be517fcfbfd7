/*
 * Feeds an image slider from four public fields that the caller fills in before use. Each page is
 * a full-size ImageView built in code. Glide loads its picture, and a SliderClickListener carrying
 * the page's position handles its tap.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * The main menu's promo slider: page i shows baseUrl + imageUrls[i] (remote config "AppImage") and
 * a tap opens appUrls[i] ("AppURL").
 */
public final class SliderImageAdapter extends SliderViewAdapter<SliderImageAdapter.SlideHolder> {
    public String baseUrl;
    public Object context;
    public List imageUrls;
    public List appUrls;

    @Override
    public int getCount() {
        // A null imageUrls counts as zero pages instead of throwing.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new SlideHolder(imageView);
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        // Only the image name is trimmed, so spaces after the commas of the configured list do not
        // break the URL; for example, baseUrl ".../" plus " a.png" gives ".../a.png".
        Glide.with((Context) context).load(baseUrl + ((String) imageUrls.get(position)).trim()).into(holder.imageView);
        holder.itemView.setOnClickListener(new SliderClickListener(this, position));
    }

    public static final class SlideHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView imageView;

        public SlideHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
