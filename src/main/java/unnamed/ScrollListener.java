package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.activity.SongActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.extra.MyApplication;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.LatestGIFActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.network.ApiInterface;

/**
 * Loads the next page when a list is scrolled to its end. 1 LatestGIFActivity: the next GIFs of
 * the search, from pageOffset (the position the last reply gave as "next"; 0 when there is none),
 * appended by SearchCallback kind 2. 2 SongActivity: the next songs of the category, from the
 * number already shown, appended by SongFetchCallback kind 1; songsLoaded blocks a second request
 * while one is pending.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object activity;

    public ScrollListener(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a downward scroll that reached the end asks for more.
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        switch (this.kind) {
            case 1: {
                LatestGIFActivity gifActivity = (LatestGIFActivity) this.activity;
                if (gifActivity.pageOffset <= 0 || gifActivity.progressBarBottom.getVisibility() == View.VISIBLE) {
                    return;
                }
                gifActivity.progressBarBottom.setVisibility(View.VISIBLE);
                gifActivity.apiService.getSearch(gifActivity.name, gifActivity.searchLocale, MyApplication.keyValue, "50", String.valueOf(gifActivity.pageOffset))
                        .enqueue(new SearchCallback(gifActivity, 2));
                return;
            }
            default: {
                SongActivity songActivity = (SongActivity) this.activity;
                if (songActivity.songsLoaded) {
                    return;
                }
                songActivity.songsLoaded = true;
                songActivity.progressBar.setVisibility(View.VISIBLE);
                // The server's offset counts the songs already received.
                songActivity.songPosition = songActivity.songs.size();
                RetrofitClient.getInstance().retrofit.create(ApiInterface.class)
                        .getAllCategoryByIDMoreData(String.valueOf(songActivity.categoryId), String.valueOf(songActivity.songPosition))
                        .enqueue(new SongFetchCallback(songActivity, 1));
                return;
            }
        }
    }
}
