package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

// Stands in for appcompat's ActionMenuPresenter (package-private in appcompat): the menu it
// presents and the callback it reports to.
public class MenuPresenterHost {
    public MenuBuilder menu;
    public MenuPresenter.Callback callback;
}
