/*
 * Zero-argument Kotlin function over a MultiplexConnection that compares acknowledgedCount with
 * sentCount under the connection's lock and does the write or failure after releasing it. It
 * returns -1 after failing and otherwise the sequenceNumber given at construction.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Tarea periódica: hace fallar la conexión si quedaron envíos sin confirmar; si no, escribe uno nuevo.
public final class CacheTrimTask extends Lambda implements Function0 {
    public final MultiplexConnection cache;
    public final long sequenceNumber;

    public CacheTrimTask(MultiplexConnection cache, long sequenceNumber) {
        super(0);
        this.cache = cache;
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public Object invoke() {
        boolean result;
        synchronized(cache) {
            // The test and the increment share one synchronized block, so no other count change
            // can slip between them; e.g. sent 3 and acknowledged 2 means one is still
            // outstanding, and the connection is failed.
            if (cache.acknowledgedCount < cache.sentCount) {
                result = true;
            } else {
                cache.sentCount++;
                result = false;
            }
        }

        if(result) {
            cache.fail(null);
            return -1L;
        } else {
            try {
                // An IOException from the write also fails the connection, yet sequenceNumber is
                // still returned.
                cache.writer.ping(1, 0, false);
            } catch (IOException e) {
                cache.fail(e);
            }
            return this.sequenceNumber;
        }
    }
}
