/*
 * Static pass-throughs to Context.getSystemService and to AppOpsManager's permission-to-op and
 * proxy-op calls, each returning the platform result unchanged.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsUtils {

    public static <T> T getSystemService(Context context, Class<T> clazz) {
        return context.getSystemService(clazz);
    }

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int noteProxyOp(AppOpsManager appOpsManager, String op, String appPackageName) {
        return appOpsManager.noteProxyOp(op, appPackageName);
    }

    /**
     * Unlike noteProxyOp, the platform's NoThrow variant reports a security failure as a mode
     * value instead of throwing.
     */
    public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op, String packageName) {
        return appOpsManager.noteProxyOpNoThrow(op, packageName);
    }

}
