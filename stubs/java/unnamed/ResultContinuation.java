package unnamed;

// Stands in for kotlinx.coroutines' CancellableContinuation (kotlinx-coroutines is not on the
// class path).
public interface ResultContinuation {
    boolean cancel(Throwable cause);

    void resumeWith(Object result);
}
