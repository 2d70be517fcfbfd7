// Stands in for com.google.android.material.datepicker.PickerFragment (package-private in
// Material): the Fragment base of the date picker fragments.
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class PickerFragment<S> extends Fragment {
}
