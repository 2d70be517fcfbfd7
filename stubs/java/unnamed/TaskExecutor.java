package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// Stands in for datatransport's SQLiteEventStore of transport-runtime 3.1+ (the served 3.0.0 keeps
// these members private or lacks them): the event database, batch loads and drop records.
public class TaskExecutor {
    public final SQLiteDatabase database;
    public final StoreConfig config = new StoreConfig();
    /** Dropped-event counts by log source and reason. */
    public final Map<String, Long> droppedCounts = new HashMap<>();

    public TaskExecutor(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the step on the event database in one transaction (SQLiteEventStore.inTransaction). */
    public Object perform(StoreFunction work) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    // "(1,2,3)" for the ids 1, 2 and 3.
    public static String joinIds(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }

    /**
     * Without the served store's event format there is nothing to read into events here, so the
     * batch is empty.
     */
    public ArrayList loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        return new ArrayList();
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
        post((int) count, reason, logSource);
    }

    public synchronized void post(int count, Object reason, String logSource) {
        String key = logSource + "/" + reason;
        Long previous = droppedCounts.get(key);
        droppedCounts.put(key, (previous == null ? 0 : previous) + count);
    }
}
