package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.SongResponse;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.SongModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Mode 0 handles the first load of a category; any other mode appends another page to the shown
 * list.
 */
public final class SongFetchCallback implements Callback {
    public final int mode;
    public final SongActivity activity;

    public SongFetchCallback(SongActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        switch (this.mode) {
            case 0:
                // Only the indicator for this mode is hidden on failure.
                this.activity.progressLayout.setVisibility(View.GONE);
                return;
            default:
                this.activity.progressBar.setVisibility(View.GONE);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                SongActivity activity = this.activity;
                SongResponse songResponse = (SongResponse) response.body();
                try {
                    for (int i = 0; i < songResponse.data.size(); i++) {
                        // Single quotes are doubled to escape them for SQL string literals.
                        activity.databaseHelper.insertSong(songResponse.data.get(i).Id, activity.categoryId, songResponse.data.get(i).SoundName.replaceAll("'", "''"), songResponse.audioPath + songResponse.data.get(i).SoundFile, songResponse.data.get(i).SoundSize);
                    }
                    activity.songsList.setVisibility(View.VISIBLE);
                    activity.progressLayout.setVisibility(View.GONE);
                    activity.databaseHelper.syncCategory(activity.categoryId);
                    activity.loadSongs(activity.categoryId);
                    return;
                } catch (Exception e) {
                    activity.progressLayout.setVisibility(View.GONE);
                    return;
                }
            default:
                SongActivity activity2 = this.activity;
                SongResponse songResponse2 = (SongResponse) response.body();
                try {
                    // The old size is captured before appending, to mark where the inserted range
                    // starts.
                    int size = activity2.songs.size();
                    for (int i2 = 0; i2 < songResponse2.data.size(); i2++) {
                        activity2.databaseHelper.insertSong(songResponse2.data.get(i2).Id, activity2.categoryId, songResponse2.data.get(i2).SoundName.replaceAll("'", "''"), songResponse2.audioPath + songResponse2.data.get(i2).SoundFile, songResponse2.data.get(i2).SoundSize);
                        activity2.songs.add(new SongModel(songResponse2.data.get(i2).Id, activity2.categoryId, songResponse2.data.get(i2).SoundName, songResponse2.audioPath + songResponse2.data.get(i2).SoundFile, songResponse2.data.get(i2).SoundSize, 1));
                    }

                    activity2.songAdapter.dataObserver.notifyRangeInserted(size, activity2.songs.size() - size);
                    activity2.databaseHelper.syncCategory(activity2.categoryId);
                    // The flag is cleared once the page has been merged.
                    activity2.songsLoaded = false;
                    activity2.progressBar.setVisibility(View.GONE);
                    return;
                } catch (Exception e2) {
                    activity2.progressBar.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
