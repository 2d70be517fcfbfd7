package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for firebase-messaging's ProxyNotificationPreferences (newer than the served
// firebase-messaging 22.0.0): the messaging preferences file.
public final class PrefsProvider {
    private PrefsProvider() {}

    public static SharedPreferences getPreferences(Context context) {
        Context appContext = context.getApplicationContext();
        return (appContext != null ? appContext : context).getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
