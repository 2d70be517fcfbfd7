/*
 * Image view that lets the normal measuring run first and then cuts its larger side down to match
 * its smaller one.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.name;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /* Keeps the view square, sized to the smaller measured side. */
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This runs first so that a measured width and height exist to compare.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // For example, 300 by 500 becomes 300 by 300, and 500 by 300 also becomes 300 by 300;
        // equal sides take the else branch unchanged.
        if (measuredWidth < measuredHeight) {
            setMeasuredDimension(measuredWidth, measuredWidth);
        } else {
            setMeasuredDimension(measuredHeight, measuredHeight);
        }
    }
}
