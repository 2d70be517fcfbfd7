/*
 * Static pass-throughs that cast an untyped object to LocaleManager to read or set the app's
 * locales; any other object type throws ClassCastException.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleManagerCompat {

    public static LocaleList getApplicationLocales(Object localeManagerObj) {
        LocaleManager lm = (LocaleManager) localeManagerObj;
        return lm.getApplicationLocales();
    }

    public static void setApplicationLocales(Object localeManagerObj, LocaleList locales) {
        LocaleManager lm = (LocaleManager) localeManagerObj;
        lm.setApplicationLocales(locales);
    }
}
