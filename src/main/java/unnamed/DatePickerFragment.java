/*
 * Date picker fragment that keeps a theme resource id, a parcelable date selector and calendar
 * constraints. onCreate reads them from saved state, or from the fragment arguments on first
 * creation, and onSaveInstanceState writes them back under the same keys, so a restored fragment
 * gets the same values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;

public final class DatePickerFragment<S> extends PickerFragment {

    /**
     * These keys are shared by onCreate and onSaveInstanceState and by whoever fills the
     * arguments; changing one on only one side loses that value on restore.
     */
    private static final String THEME_RES_ID_KEY = "THEME_RES_ID_KEY";
    private static final String DATE_SELECTOR_KEY = "DATE_SELECTOR_KEY";
    private static final String CALENDAR_CONSTRAINTS_KEY = "CALENDAR_CONSTRAINTS_KEY";

    public int themeResId;
    public Parcelable dateSelector;
    public CalendarConstraints calendarConstraints;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No saved state means first creation, so the arguments bundle is read instead; if that is
        // also null, the getInt below throws NullPointerException.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        // Bundle.getInt gives 0 when the key is absent.
        themeResId = savedInstanceState.getInt(THEME_RES_ID_KEY);
        // The selector is kept, so onSaveInstanceState saves it again.
        dateSelector = savedInstanceState.getParcelable(DATE_SELECTOR_KEY);
        AdConfigHelper.requireListener(dateSelector);
        // Absent constraints leave this field null, and null is then saved again in
        // onSaveInstanceState.
        calendarConstraints = savedInstanceState.getParcelable(CALENDAR_CONSTRAINTS_KEY);
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
             ViewGroup viewGroup,
             Bundle savedInstanceState) {
        layoutInflater.cloneInContext(new ContextThemeWrapper(getContext(), themeResId));

        throw new NullPointerException();
    }

    /**
     * Uses the same keys onCreate reads, so a restored fragment sees the saved theme, date
     * selector and constraints.
     */
    @Override
    public void onSaveInstanceState( Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(THEME_RES_ID_KEY, themeResId);
        outState.putParcelable(DATE_SELECTOR_KEY, dateSelector);
        outState.putParcelable(CALENDAR_CONSTRAINTS_KEY, calendarConstraints);
    }
}
