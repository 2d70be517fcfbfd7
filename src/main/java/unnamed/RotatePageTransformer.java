/*
 * Spins and shrinks slider pages in place instead of sliding them. Each page is shifted back by
 * its own offset, shown and scaled only within half a page of center, and rotated by the seventh
 * power of its offset.
 */
package unnamed;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public final class RotatePageTransformer implements SliderPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        // Cancels the pager's sideways movement, e.g. position 0.3 on a 400 px page shifts it by
        // -120 px.
        page.setTranslationX(-position * page.getWidth());
        // At exactly 0.5 neither branch runs and visibility stays as it was; at 0.25 the scale is
        // 0.75.
        if (Math.abs(position) < 0.5) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX(1 - Math.abs(position));
            page.setScaleY(1 - Math.abs(position));
        } else if (Math.abs(position) > 0.5) {
            page.setVisibility(View.GONE);
        }

        if (position < -1) { // [-Infinity,-1)
            page.setAlpha(0);
        } else if (position <= 0) { // [-1,0]
            page.setAlpha(1);
            // At position -0.5, 0.5 to the seventh is 0.0078125, giving 281.25 degrees; pages
            // right of center turn the opposite way.
            page.setRotation(Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * 36000f);
        } else if (position <= 1) { // (0,1]
            page.setAlpha(1);
            page.setRotation(Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * Math.abs(position) * -36000f);
        } else { // (1,+Infinity]
            page.setAlpha(0);
        }
    }
}
