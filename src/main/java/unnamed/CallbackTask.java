/*
 * Runnable that forwards a method name and Bundle to host.callback: task 0 calls extraCallback,
 * and every other task value, negatives included, calls onPostMessage.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackTask implements Runnable {
    /**
     * host.callback is read when run executes, not when the task is constructed.
     */
    public final MessageHost host;
    public final String method;
    public final Bundle bundle;
    public final int task;

    public CallbackTask(MessageHost host, String method, Bundle bundle, int task) {
        this.task = task;
        this.host = host;
        this.method = method;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        switch (task) {
            case 0:
                host.callback.extraCallback(method, bundle);
                break;
            default:
                host.callback.onPostMessage(method, bundle);
                break;
        }
    }

}
