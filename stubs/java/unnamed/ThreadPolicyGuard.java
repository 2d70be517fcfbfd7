package unnamed;

import android.widget.EditText;

// Stands in for emoji2's EmojiEditTextHelper internals (the int is their merged-class kind); it
// also names the Crashlytics logger type of RequestThrottler. emoji2 is not on the class path.
public class ThreadPolicyGuard {
    public final EditText editText;
    public final int kind;

    public ThreadPolicyGuard(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }
}
