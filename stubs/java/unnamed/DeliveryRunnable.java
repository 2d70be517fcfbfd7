package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;

// Stands in for Volley's private ExecutorDelivery.ResponseDeliveryRunnable (the int is its
// merged-class kind). Volley's success delivery is protected inside Request, so this stand-in
// hands on errors and runs the follow-up runnable.
public final class DeliveryRunnable implements Runnable {
    private final Request request;
    private final Response response;
    private final Runnable runnable;
    private final int kind;

    public DeliveryRunnable(Request request, Response response, Runnable runnable, int kind) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!request.isCanceled() && !response.isSuccess()) {
            request.deliverError(response.error);
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
