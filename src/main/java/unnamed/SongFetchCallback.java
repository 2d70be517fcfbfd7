/*
 * Handles song-list responses for SongActivity in two modes. Mode 0 stores each song in the
 * database under the activity's category, shows the list, hides progressLayout, calls syncCategory
 * and then reloads through loadSongs. Any other mode stores each song, also appends it to the
 * in-memory list, reports the inserted range to the adapter and clears songsLoaded. A failed call
 * only hides that mode's progress view.
 */
package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.response.SongResponse;
import com.weltaza.birthdaysongwithname.happybirthdaysong.model.SongModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
                        // Single quotes in the name are doubled, as SQL string literals escape
                        // them, and the stored path is the response's audioPath followed by the
                        // song's file name.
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
                SongActivity songActivity = this.activity;
                SongResponse pageResponse = (SongResponse) response.body();
                try {
                    // The size before appending is where the inserted range starts: with 20 songs
                    // and a page of 10, the adapter is told 10 items were inserted at 20.
                    int size = songActivity.songs.size();
                    for (int i = 0; i < pageResponse.data.size(); i++) {
                        songActivity.databaseHelper.insertSong(pageResponse.data.get(i).Id, songActivity.categoryId, pageResponse.data.get(i).SoundName.replaceAll("'", "''"), pageResponse.audioPath + pageResponse.data.get(i).SoundFile, pageResponse.data.get(i).SoundSize);
                        // The in-memory copy keeps the name with its original single quotes,
                        // unlike the database copy.
                        songActivity.songs.add(new SongModel(pageResponse.data.get(i).Id, songActivity.categoryId, pageResponse.data.get(i).SoundName, pageResponse.audioPath + pageResponse.data.get(i).SoundFile, pageResponse.data.get(i).SoundSize, 1));
                    }

                    songActivity.songAdapter.dataObserver.notifyRangeInserted(size, songActivity.songs.size() - size);
                    songActivity.databaseHelper.syncCategory(songActivity.categoryId);
                    // songsLoaded is cleared only on this success path; on failure it keeps its
                    // value.
                    songActivity.songsLoaded = false;
                    songActivity.progressBar.setVisibility(View.GONE);
                    return;
                } catch (Exception e2) {
                    songActivity.progressBar.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
