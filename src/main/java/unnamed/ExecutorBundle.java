package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * This groups the executor, client, cache, listener and scheduler. Each is set once in the
 * constructor.
 */
public final class ExecutorBundle implements Component {

    public final Listener2 listener;
    public final Executor executor;
    public final Cache store;
    public final Scheduler scheduler;
    public final Api client;

    /**
     * The logger takes Connection's class name, so its records appear under that name, not this
     * class's.
     */
    public static final Logger logger = Logger.getLogger(Connection.class.getName());

    public ExecutorBundle(Executor executor, Api client,
                          Cache store, Listener2 listener,
                          Scheduler scheduler) {
        this.executor = executor;
        this.client = client;
        this.store = store;
        this.listener = listener;
        this.scheduler = scheduler;
    }
}
