package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** The config request of the start screen: a Volley string request. */
public class ApiRequest extends StringRequest {

    public ApiRequest(int method, String url, Response.Listener<String> listener,
                      Response.ErrorListener errorListener, int kind) {
        super(method, url, listener, errorListener);
    }
}
