/*
 * Subclass of AppCompatTextView that adds no behavior and offers only the context-and-attributes
 * constructor used for layout inflation.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.name;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RegularTextView extends AppCompatTextView {
    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
