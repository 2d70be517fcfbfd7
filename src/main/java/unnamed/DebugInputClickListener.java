/*
 * Dialog button handler that passes the typed text for one preference to the debug activity's m.e.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.preference.ui.debug.DebugActivity;

public final class DebugInputClickListener implements DialogInterface.OnClickListener {

    public final ValueEditListener preferenceUi;
    public final PreferenceItem preference;
    public final EditText input;

    public DebugInputClickListener(ValueEditListener preferenceUi, PreferenceItem preference, EditText input) {
        this.preferenceUi = preferenceUi;
        this.preference = preference;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // With no listener the click is ignored.
        if (null == preferenceUi) {
            return;
        }
        try {
            ((DebugActivity) preferenceUi).m.e(preference, input.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText((DebugActivity) preferenceUi, "you have entered an incorrect value", Toast.LENGTH_SHORT).show();
        }
    }
}
