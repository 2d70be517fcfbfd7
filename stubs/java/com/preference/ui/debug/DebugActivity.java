// Stands in for com.preference.ui.debug.DebugActivity of the PowerPreference debug UI (not on the
// class path): the activity and its value editor m, whose e() stores the typed text for an item.
package com.preference.ui.debug;

import android.app.Activity;

import unnamed.PreferenceItem;
import unnamed.ValueEditListener;

public class DebugActivity extends Activity implements ValueEditListener {
    /** Stores a typed value for a preference item; throws NumberFormatException on a bad number. */
    public interface ValueEditor {
        void e(PreferenceItem item, String value);
    }

    public ValueEditor m;
}
