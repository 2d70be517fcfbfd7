/*
 * Contract for showing, dismissing and querying a popup backed by a ListView.
 */
package unnamed;

import android.widget.ListView;

public interface PopupController {
    boolean isShowing();

    ListView getController();

    void show();

    void dismiss();
}
