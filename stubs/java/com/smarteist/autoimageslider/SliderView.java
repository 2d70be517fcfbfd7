// Stand-in for com.smarteist.autoimageslider.SliderView (Smarteist AutoImageSlider 1.4.x): shows the
// adapter's pages in a pager with a row of indicator dots, and moves to the next page every few
// seconds once auto-cycle is started.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Layout attributes such as auto-cycle or scroll time reach only FrameLayout here, so cycling
 * starts only when startAutoCycle is called. The library reads these attributes from the XML.
 */
public class SliderView extends FrameLayout {
    // The library's auto-cycle directions.
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final SliderPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<?> adapter;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private boolean movingRight = true;
    private long scrollTimeMillis = 2000;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private boolean cycling;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                pager.setCurrentItem(nextPage(pager.getCurrentItem(), count), true);
            }
            handler.postDelayed(this, scrollTimeMillis);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new SliderPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int margin = dp(8);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = margin;
        addView(indicator, indicatorParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                colorDots();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        indicator.removeAllViews();
        int size = dp(6);
        for (int i = 0; i < adapter.getCount(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            indicator.addView(dot, params);
        }
        colorDots();
    }

    /** The dots change colour at once; the stand-in draws no indicator animation. */
    public void setIndicatorAnimation(IndicatorAnimationType animationType) {
    }

    /** SIMPLETRANSFORMATION is the pager's own sideways slide. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
        movingRight = direction != AUTO_CYCLE_DIRECTION_LEFT;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        colorDots();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        colorDots();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMillis = seconds * 1000L;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(advance);
        cycling = true;
        handler.postDelayed(advance, scrollTimeMillis);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private int nextPage(int current, int count) {
        if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            // Turns around at either end.
            if (movingRight && current == count - 1) {
                movingRight = false;
            } else if (!movingRight && current == 0) {
                movingRight = true;
            }
            return movingRight ? current + 1 : current - 1;
        }
        // Right and left wrap around.
        return movingRight ? (current + 1) % count : (current - 1 + count) % count;
    }

    private void colorDots() {
        int current = pager.getCurrentItem();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == current ? selectedColor : unselectedColor);
            indicator.getChildAt(i).setBackground(circle);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
