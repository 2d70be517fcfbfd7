package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.Image;

import java.util.List;

/**
 * Taps in ContentAdapter rows. In the image grid (type 1) kind 0 (the photo) checks the image and
 * hands it to the picker screen in the host slot, and kind 1 (the check mark) unchecks it. Kind 2
 * is a text row of a card's text list (type 8): it selects that text like the default type does.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final int position;
    public final int kind;

    public ImageClickListener(ContentAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Image image = (Image) ((List) this.adapter.items).get(this.position);
                image.setClicked(true);
                this.adapter.notifyItemChanged(this.position);
                ((ImageSelectListener) this.adapter.host).selectImage(this.position);
                return;
            }
            case 1: {
                Image image = (Image) ((List) this.adapter.items).get(this.position);
                image.setClicked(false);
                this.adapter.notifyItemChanged(this.position);
                return;
            }
            default:
                new ItemClickListener(this.adapter, this.position, 18).onClick(view);
                return;
        }
    }
}
