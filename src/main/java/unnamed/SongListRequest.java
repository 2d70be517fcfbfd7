package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The song category request of SongListActivity: a Volley string request that posts the app's
 * package name, as the Retrofit category call does.
 */
public final class SongListRequest extends StringRequest {

    public SongListRequest(int method, String url, Response.Listener<String> listener,
                           Response.ErrorListener errorListener, int kind) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("package_name", MyApplication.getInstance().getPackageName());
        return params;
    }
}
