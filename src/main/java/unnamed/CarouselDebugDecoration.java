/*
 * Draws a straight debug line across the RecyclerView for each entry in keylines, using a colour
 * blended from magenta toward blue and a stroke width read from a dimension resource. Each line's
 * direction follows the carousel's orientation, and its end points come from the layout manager's
 * parent bounds. The paint is shared between draw passes, and onDraw resets its width and colour
 * every time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {

    /**
     * Reused on every draw pass, so the constructor's values only last until the first onDraw
     * overwrites them.
     */
    public final Paint paint = new Paint();
    /**
     * Wrapped with unmodifiableList, so calling add or remove on this list throws
     * UnsupportedOperationException.
     */
    public final List<CarouselKeyline> keylines = Collections.unmodifiableList(new ArrayList<>());

    /**
     * Sets a 5-pixel magenta stroke, which onDraw then replaces with the resource width and a
     * blended colour.
     */
    public CarouselDebugDecoration() {
        paint.setStrokeWidth(5);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // Read on every pass, so a configuration change that alters the dimension takes effect on
        // the next draw; getDimension returns the size in pixels.
        paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (CarouselKeyline i : this.keylines) {
            // Blend magenta towards blue; with a zero mask the line stays magenta.
            float mask = 0.0F;
            // With mask 0.5, magenta (255, 255, 0, 255 as alpha, red, green, blue) and blue (255,
            // 0, 0, 255) give alpha 255, red 127.5, green 0, blue 255.
            float inverse = 1.0F - mask;
            float alpha = Color.alpha(Color.MAGENTA) * inverse + Color.alpha(Color.BLUE) * mask;
            float red = Color.red(Color.MAGENTA) * inverse + Color.red(Color.BLUE) * mask;
            float green = Color.green(Color.MAGENTA) * inverse + Color.green(Color.BLUE) * mask;
            float blue = Color.blue(Color.MAGENTA) * inverse + Color.blue(Color.BLUE) * mask;
            // The int casts truncate rather than round, so the red of 127.5 becomes 127.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            float startX, startY, stopX, stopY;
            // When isHorizontal() is true, the line is vertical at x = 0 and spans the parent's top to
            // bottom. Otherwise it is horizontal at y = 0 and spans the parent's left to right.
            if (((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal()) {
                startX = 0.0F;
                // The cast assumes the parent's layout manager is a CarouselLayoutManager; any
                // other manager makes it throw ClassCastException.
                startY = ((CarouselLayoutManager) parent.getLayoutManager()).getParentTop();
                stopX = 0.0F;
                stopY = ((CarouselLayoutManager) parent.getLayoutManager()).getParentBottom();
            } else {
                startX = ((CarouselLayoutManager) parent.getLayoutManager()).getParentLeft();
                startY = 0.0F;
                stopX = ((CarouselLayoutManager) parent.getLayoutManager()).getParentRight();
                stopY = 0.0F;
            }
            // An ItemDecoration's onDraw paints before the item views, so these lines appear
            // underneath the items.
            c.drawLine(startX, startY, stopX, stopY, paint);
        }
    }
}
