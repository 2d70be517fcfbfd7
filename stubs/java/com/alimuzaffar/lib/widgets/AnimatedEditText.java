// Stand-in for com.alimuzaffar.lib.widgets.AnimatedEditText (Ali Muzaffar's AnimatedEditText, not
// served by a registry here): a plain EditText without the typing animation.
package com.alimuzaffar.lib.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AnimatedEditText extends AppCompatEditText {
    /**
     * Animation offset that the library's own update listener (unnamed.AnimatedEditTextUpdater)
     * writes; the stand-in draws without it.
     */
    public float z;

    public AnimatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
