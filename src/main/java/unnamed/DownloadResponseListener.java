package unnamed;

import com.android.volley.Response;

/**
 * The reply to a song download ping (kind 10); nothing in it is used.
 */
public final class DownloadResponseListener implements Response.Listener<String> {
    public final int kind;

    public DownloadResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
    }
}
