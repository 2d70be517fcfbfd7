package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;

// Stands in for the merged datatransport schedule callback (the int is its merged-class kind):
// a failed schedule is only logged.
public final class ScheduleCallback implements TransportScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            android.util.Log.isLoggable("FirebaseSessions", 3);
        }
    }
}
