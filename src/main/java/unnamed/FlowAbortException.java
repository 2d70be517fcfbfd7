/*
 * Cancellation thrown to stop a flow once no more elements are needed, carrying the collector that
 * was aborted.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    /**
     * Transient, so the collector is left out if the exception is serialized.
     */
    public final transient FlowCollector collector;

    public FlowAbortException(final FlowCollector collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    /**
     * Keeps an empty stack trace instead of capturing one, which makes throwing this exception
     * cheap.
     */
    @Override
    public Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
