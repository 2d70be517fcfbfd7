/*
 * Draws a rounded grey track across the whole view, then a bar in the primary colour over its left
 * part, reusing one rectangle for both; setProgress clamps the value and asks for a redraw.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.name;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;

/**
 * A rounded horizontal progress bar (0 to 100) for the card screens' video recording.
 */
public class HorizontalProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#33000000"));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Values outside 0 to 100 are clamped, so 150 draws a full bar and -5 an empty one.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as corner radius gives both ends a semicircle.
        float radius = getHeight() / 2f;
        bounds.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bounds, radius, radius, trackPaint);
        // The fill keeps the track's top, bottom and left; for width 300 and progress 40 its right
        // edge is 120.
        bounds.right = getWidth() * progress / 100f;
        canvas.drawRoundRect(bounds, radius, radius, progressPaint);
    }
}
