package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.SongCategoryResponse;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.SongResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback; kind picks the request it answers. SongActivity: 0 the song categories
 * (stored in categoryAudio, then shown), 1 the first songs of the category chosen in the tabs
 * (stored in audio, then shown). 1 and 14 without an activity: the download pings of the animated
 * frames and the stories, whose reply is not used.
 */
public final class ApiCallback implements Callback {
    public final int kind;
    public final SongActivity activity;

    public ApiCallback(int kind) {
        this.kind = kind;
        this.activity = null;
    }

    public ApiCallback(SongActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        SongActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        switch (this.kind) {
            case 0: {
                SongCategoryResponse categoryResponse = (SongCategoryResponse) response.body();
                try {
                    String iconPath = categoryResponse.iconPath == null ? "" : categoryResponse.iconPath;
                    for (int i = 0; i < categoryResponse.data.size(); i++) {
                        // Single quotes are doubled, as for the songs.
                        activity.databaseHelper.insertSongCategory(categoryResponse.data.get(i).Cat_Id, categoryResponse.data.get(i).Category.replaceAll("'", "''"), iconPath + categoryResponse.data.get(i).Icon);
                    }
                    activity.loadCategories();
                } catch (Exception e) {
                    // No categories (or no reply body): nothing can be shown.
                    activity.progressLayout.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                SongResponse songResponse = (SongResponse) response.body();
                try {
                    for (int i = 0; i < songResponse.data.size(); i++) {
                        activity.databaseHelper.insertSong(songResponse.data.get(i).Id, activity.categoryId, songResponse.data.get(i).SoundName.replaceAll("'", "''"), songResponse.audioPath + songResponse.data.get(i).SoundFile, songResponse.data.get(i).SoundSize);
                    }
                    activity.songsList.setVisibility(View.VISIBLE);
                    activity.progressLayout.setVisibility(View.GONE);
                    activity.databaseHelper.syncCategory(activity.categoryId);
                    activity.loadSongs(activity.categoryId);
                    // reloadSongs kept the flag set while this first page was pending; more pages
                    // may now be asked for.
                    activity.songsLoaded = false;
                } catch (Exception e) {
                    activity.progressLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        if (this.activity != null) {
            this.activity.progressLayout.setVisibility(View.GONE);
        }
    }
}
