package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

// Stands in for the Executor inside Volley's ExecutorDelivery: posts each command to a Handler.
public final class HandlerPostExecutor implements Executor {
    private final Handler handler;

    public HandlerPostExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
