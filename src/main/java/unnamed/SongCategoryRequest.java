package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.SongListDownloadActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The song list of one category (SongListDownloadActivity): a Volley POST of the category id
 * (the AudioId extra), from the first song, as the Retrofit song call does.
 */
public final class SongCategoryRequest extends StringRequest {
    public final SongListDownloadActivity activity;

    public SongCategoryRequest(SongListDownloadActivity activity, String url, Response.Listener<String> listener,
                               Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("cat_id", String.valueOf(this.activity.audioId));
        params.put("offset", "0");
        return params;
    }
}
