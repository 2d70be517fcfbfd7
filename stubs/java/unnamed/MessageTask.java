// Stands in for the runnable of Glide's executor thread factory: runs the task, with
// network access on the thread forbidden when asked.
package unnamed;

import android.os.StrictMode;

public final class MessageTask implements Runnable {
    public final Object factory;
    public final Runnable runnable;
    public final int kind;
    public final boolean preventNetworkOperations;

    public MessageTask(Object factory, Runnable runnable, int kind, boolean preventNetworkOperations) {
        this.factory = factory;
        this.runnable = runnable;
        this.kind = kind;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override
    public void run() {
        if (preventNetworkOperations) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        runnable.run();
    }
}
