/*
 * A FrameLayout that sizes itself to a target width-to-height ratio, which starts at 1 so the view
 * is square. onMeasure first measures normally. If the ratio is positive and the measured shape is
 * more than 1% off, it recomputes one side according to resizeMode and measures again with exact
 * sizes. In either case it posts the AspectLayoutRunner to its view once, guarded by the runner's
 * posted flag. The two setters request a new layout only when the stored value actually changes.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.animatedcard.GalleryClass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.AspectLayoutRunner;
import unnamed.AspectRatioListener;

public final class SquareLayout extends FrameLayout {
    public float aspectRatio;
    public final AspectLayoutRunner layoutRunner;
    public int resizeMode;

    // Re-measures with one side adjusted so the layout matches the requested aspect ratio.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of zero or below turns off all adjustment, and the normal measurement stands.
        if (this.aspectRatio > 0.0f) {
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            float width = measuredWidth;
            float height = measuredHeight;
            // Relative gap between the wanted and measured ratios; for example, a ratio of 1 on a
            // 200x100 measure gives 1/2 - 1 = -0.5, meaning the view is wider than wanted, while
            // 100x200 gives 1/0.5 - 1 = 1, meaning it is taller than wanted.
            float ratioDifference = (this.aspectRatio / (width / height)) - 1.0f;
            // Within 1% the first measurement is kept and no second pass is made.
            if (Math.abs(ratioDifference) <= 0.01f) {
                AspectLayoutRunner aspectLayoutRunner = this.layoutRunner;
                // The flag stops repeated measure passes from queuing the runner again while it is
                // already set.
                if (!aspectLayoutRunner.posted) {
                    aspectLayoutRunner.posted = true;
                    aspectLayoutRunner.view.post(aspectLayoutRunner);
                }
                return;
            }
            int mode = this.resizeMode;
            // Mode 1 derives height from width, mode 2 derives width from height, mode 4 grows the
            // short side (200x100 at ratio 1 becomes 200x200), and mode 0 shrinks the long side
            // (200x100 becomes 100x100); any other mode keeps both measured sizes.
            if (mode != 0) {
                if (mode == 1) {
                    measuredHeight = (int) (width / this.aspectRatio);
                } else if (mode != 2) {
                    if (mode == 4) {
                        if (ratioDifference <= 0.0f) {
                            measuredHeight = (int) (width / this.aspectRatio);
                        } else {
                            measuredWidth = (int) (this.aspectRatio * height);
                        }
                    }
                } else {
                    measuredWidth = (int) (this.aspectRatio * height);
                }
            } else if (!(ratioDifference <= 0.0f)) {
                measuredHeight = (int) (width / this.aspectRatio);
            } else {
                measuredWidth = (int) (this.aspectRatio * height);
            }
            AspectLayoutRunner aspectLayoutRunner = this.layoutRunner;
            if (!aspectLayoutRunner.posted) {
                aspectLayoutRunner.posted = true;
                aspectLayoutRunner.view.post(aspectLayoutRunner);
            }
            // The second pass uses EXACTLY specs so the frame and its children are laid out at the
            // adjusted size rather than the first-pass size.
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY));
        }
    }

    public void setAspectRatioListener(AspectRatioListener listener) {}

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The defaults of ratio 1 and mode 0 give a square that is trimmed along its longer side.
        this.aspectRatio = 1.0f;
        this.resizeMode = 0;
        this.layoutRunner = new AspectLayoutRunner(this);
    }

    public int getResizeMode() {
        return this.resizeMode;
    }

    public void setAspectRatio(float value) {
        if (this.aspectRatio != value) {
            this.aspectRatio = value;
            requestLayout();
        }
    }

    public void setResizeMode(int mode) {
        if (this.resizeMode != mode) {
            this.resizeMode = mode;
            requestLayout();
        }
    }
}
