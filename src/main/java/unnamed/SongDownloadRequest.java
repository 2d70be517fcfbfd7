package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the song server that a song of the collection was downloaded: a Volley POST of the song
 * id.
 */
public final class SongDownloadRequest extends StringRequest {
    public final int songId;

    public SongDownloadRequest(String url, Response.Listener<String> listener,
                               Response.ErrorListener errorListener, int songId) {
        super(Request.Method.POST, url, listener, errorListener);
        this.songId = songId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("song_id", String.valueOf(this.songId));
        return params;
    }
}
