package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stands in for kotlinx.coroutines CoroutineExceptionHandlerKt.handleCoroutineException. With no
// coroutine exception handler in this build, the error goes to the thread's uncaught handler.
public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static void handleException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
