// Stands in for datatransport's SQLiteEventStore.recordNextCallTime step: stores when the backend
// of a transport context may be called next.
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class NextCallTimeUpdate implements StoreFunction {
    public final long nextCallTime;
    public final TransportContext context;

    public NextCallTimeUpdate(long nextCallTime, TransportContext context) {
        this.nextCallTime = nextCallTime;
        this.context = context;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        String priority = String.valueOf(PriorityMapping.toInt(context.getPriority()));
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextCallTime);
        int rowsUpdated = db.update("transport_contexts", values, "backend_name = ? and priority = ?",
                new String[]{context.getBackendName(), priority});
        if (rowsUpdated < 1) {
            values.put("backend_name", context.getBackendName());
            values.put("priority", priority);
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
