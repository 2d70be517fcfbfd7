/*
 * Reset task for an end icon holder: kind 0 removes the long-click listener from both the holder
 * and its icon button, and other kinds do nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableIconResetTask extends ResettableTask {
    public final int kind;

    public CheckableIconResetTask(EndIconHolder holder, int kind) {
        super(holder);
        this.kind = kind;
    }

    @Override
    public void reset() {
        switch (this.kind) {
            case 0:
                EndIconHolder endIconHolder = this.holder;
                endIconHolder.longClickListener = null;
                CheckableImageButton iconView = endIconHolder.endIconView;
                iconView.setOnLongClickListener(null);
                // The same null listener is also passed, with the button, to the LogTags helper.
                LogTags.applyLongClickListener(iconView, null);
                return;
            default:
                return;
        }
    }
}
