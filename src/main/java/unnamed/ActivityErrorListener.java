package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.SongListActivity;

/**
 * A failed Volley request of a song screen. 11 SongListActivity's category request: the progress
 * dialog closes and the grid stays empty. 12 SongListDownloadActivity's download ping: only
 * printed.
 */
public final class ActivityErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object activity;

    public ActivityErrorListener(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (this.kind == 11) {
            SongListActivity songListActivity = (SongListActivity) this.activity;
            // The dialog's window may be gone once the activity is finishing.
            if (!songListActivity.isFinishing()) {
                songListActivity.progressDialog.dismiss();
            }
        }
        error.printStackTrace();
    }
}
