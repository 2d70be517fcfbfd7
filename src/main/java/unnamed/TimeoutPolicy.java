package unnamed;

import com.android.volley.DefaultRetryPolicy;

/** Volley retry policy with the given timeout in milliseconds and one retry. */
public class TimeoutPolicy extends DefaultRetryPolicy {

    public TimeoutPolicy(int timeoutMs) {
        super(timeoutMs, 1, 1f);
    }
}
