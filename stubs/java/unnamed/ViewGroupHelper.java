// Stands in for androidx.transition.ViewGroupUtils.suppressLayout (package-private): suppresses or
// releases layout of a ViewGroup (public on API 29+).
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupHelper {
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
