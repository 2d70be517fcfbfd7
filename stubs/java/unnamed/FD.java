// Stands in for kotlinx.coroutines CoroutineScope / CoroutineScopeKt.CoroutineScope(context)
// (kotlinx-coroutines is not on the class path).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FD {
    public final CoroutineContext context;

    public FD(CoroutineContext context) {
        this.context = context;
    }

    public static FD a(CoroutineContext context) {
        return new FD(context);
    }
}
