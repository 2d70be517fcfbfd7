/*
 * Static helpers that read and write a Configuration's locale list; the LocaleListCompat is
 * unwrapped to the platform LocaleList before it is set.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public abstract class ConfigurationCompat {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleListCompat localeSettings) {
        configuration.setLocales((LocaleList) localeSettings.unwrap());
    }
}
