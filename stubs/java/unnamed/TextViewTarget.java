package unnamed;

import android.widget.TextView;

// Stands in for emoji2's EmojiTextViewHelper internals (emoji2 is not on the class path).
public class TextViewTarget {
    public final TextView textView;

    public TextViewTarget(TextView textView) {
        this.textView = textView;
    }
}
