package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Stands in for androidx.profileinstaller's ProfileInstallReceiver (profileinstaller is not on the
// class path). Its result code is the broadcast result it reports back.
public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
