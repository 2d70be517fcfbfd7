/*
 * Parses the category reply into a fresh list on the activity, wraps that list in a kind-2
 * SongAdapter, attaches the adapter to the recycler and then closes the progress dialog.
 */
package unnamed;

import com.android.volley.Response;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.BirthdaySongDataCategoryModel;
import com.weltaza.birthdaysongwithname.happybirthdaysong.songlist.SongListActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The song categories for SongListActivity's grid: {"status":"1", "data":[{"cat_id", "category",
 * "icon"}]}, an icon being a file under "iconPath" when the reply gives that folder. Any other
 * status leaves the grid empty. The progress dialog closes on every path.
 */
public final class SongListResponseListener implements Response.Listener<String> {
    public final SongListActivity activity;

    public SongListResponseListener(SongListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        SongListActivity activity = this.activity;
        try {
            // The list is replaced before parsing, so a reply whose status is not "1" shows an
            // empty grid rather than the previous categories.
            activity.songs = new ArrayList();
            JSONObject json = new JSONObject(response);
            if (json.getString("status").equalsIgnoreCase("1")) {
                String iconPath = json.optString("iconPath", "");
                JSONArray categories = json.getJSONArray("data");
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.getJSONObject(i);
                    String title = category.getString("category");
                    // The category name fills both the title and the category title. For example,
                    // iconPath ".../icons/" with icon "cake.png" gives ".../icons/cake.png", and a
                    // missing iconPath leaves the icon name as it is.
                    activity.songs.add(new BirthdaySongDataCategoryModel(category.getInt("cat_id"), title, title, iconPath + category.getString("icon")));
                }
            }
            SongAdapter songAdapter = new SongAdapter(2);
            songAdapter.songs = activity.songs;
            songAdapter.owner = activity;
            activity.adapter = songAdapter;
            activity.songRecyclerView.setAdapter(songAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!activity.isFinishing()) {
            activity.progressDialog.dismiss();
        }
    }
}
