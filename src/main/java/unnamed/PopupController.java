package unnamed;

/**
 * Shows and hides a popup and exposes its drop-down list.
 */
public interface PopupController {
    boolean isShowing();

    DropDownList getController();

    void show();

    void dismiss();
}
