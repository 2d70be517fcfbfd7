package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for an outside library's singleton (R8 name KE, not served by any registry) that
 * MyApplication creates at start with the application context and an empty map.
 */
public final class KE {
    public static KE c;

    public KE(Context context, Map<?, ?> values) {
    }
}
