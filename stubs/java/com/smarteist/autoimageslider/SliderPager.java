// Stand-in for com.smarteist.autoimageslider.SliderPager (Smarteist AutoImageSlider 1.4.x): the
// pager inside a SliderView, here an androidx ViewPager.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SliderPager extends ViewPager {
    public SliderPager(Context context) {
        super(context);
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
