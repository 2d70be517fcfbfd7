package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for an outside library's singleton that MyApplication creates at start with the
 * application context and an empty map.
 */
public final class StartupSingleton {
    public static StartupSingleton instance;

    public StartupSingleton(Context context, Map<?, ?> values) {
    }
}
