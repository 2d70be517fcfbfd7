/*
 * Sets a TextView's line height in the given unit through the platform call.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewLineHeight {

    public static void setLineHeight(TextView textView, int unit, float lineHeight) {
        textView.setLineHeight(unit, lineHeight);
    }
}
