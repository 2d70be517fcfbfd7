package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stands in for kotlinx.coroutines.internal.ContextScope: a scope that holds a context.
public final class ScopeWrapper {
    public final CoroutineContext coroutineContext;

    public ScopeWrapper(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }
}
