// Stands in for kotlinx.coroutines.CoroutineDispatcher (kotlinx-coroutines is not on the class path).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class BaseDispatcher {
    public abstract void dispatch(CoroutineContext context, Runnable runnable);
}
