/*
 * Turns Retrofit replies into LatestGIFActivity state. The search term is captured when the
 * callback is made, and each reply is checked against the screen's current term before it touches
 * any view. Result replies pass through addResults, which filters entries, and nextPosition, which
 * sets pageOffset. ScrollListener only asks for another page while pageOffset is above 0, so a 0
 * written here ends paging. Page replies extend the existing gifList and adapter, while first-page
 * replies replace both.
 */
package unnamed;

import android.view.View;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.LatestGIFActivity;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.api.JsonResponse;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.api.TagResponse;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.Pojo;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replies of the GIF search in LatestGIFActivity: kind 0 the first page of results (a new grid),
 * kind 1 the suggested tags, kind 2 a further page added to the grid (ScrollListener kind 1).
 * A reply for a term that is no longer the screen's term is dropped.
 */
public final class SearchCallback implements Callback {
    public final LatestGIFActivity activity;
    public final int kind;
    /**
     * Snapshot of the activity's name at creation. A later submitted query changes activity.name,
     * which makes this callback's reply stale.
     */
    public final String term;

    public SearchCallback(LatestGIFActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.term = activity.name;
    }

    @Override
    public void onResponse(Call call, Response response) {
        LatestGIFActivity activity = this.activity;
        // String.valueOf turns a null term or name into "null", so two nulls still compare equal
        // instead of throwing.
        if (activity.isFinishing() || !String.valueOf(term).equals(String.valueOf(activity.name))) {
            return;
        }
        // Tag replies leave both progress bars as they are. Result replies hide them, including
        // the bottom bar whose visibility ScrollListener uses to block a second page request.
        if (kind != 1) {
            activity.progressBar.setVisibility(View.GONE);
            activity.progressBarBottom.setVisibility(View.GONE);
        }
        switch (kind) {
            case 1: {
                TagResponse tagResponse = (TagResponse) response.body();
                activity.tagList = new ArrayList();
                if (tagResponse != null && tagResponse.getResults() != null) {
                    activity.tagList.addAll(tagResponse.getResults());
                }
                activity.tagAdapter = new MultiViewAdapter(activity, activity.tagList, 8);
                activity.tagRecyclerView.setAdapter(activity.tagAdapter);
                return;
            }
            case 2: {
                JsonResponse jsonResponse = (JsonResponse) response.body();
                // A null body, or a grid that was never built, stops paging by zeroing pageOffset.
                if (jsonResponse == null || activity.gifAdapter == null) {
                    activity.pageOffset = 0;
                    return;
                }
                // Example: with 50 items shown and 20 kept from the new page, start is 50 and the
                // call becomes notifyItemRangeInserted(50, 20), so only the new rows bind.
                int start = activity.gifList.size();
                addResults(activity.gifList, jsonResponse);
                activity.pageOffset = nextPosition(jsonResponse);
                activity.gifAdapter.notifyItemRangeInserted(start, activity.gifList.size() - start);
                return;
            }
            default: {
                JsonResponse jsonResponse = (JsonResponse) response.body();
                // A fresh list is made even when the body is null, so an empty grid replaces the
                // previous results.
                activity.gifList = new ArrayList();
                if (jsonResponse == null) {
                    activity.pageOffset = 0;
                    ToastUtil.makeText(activity, activity.getString(R.string.some_error)).show();
                } else {
                    addResults(activity.gifList, jsonResponse);
                    activity.pageOffset = nextPosition(jsonResponse);
                }
                activity.gifAdapter = new MultiViewAdapter(activity, activity.gifList, 4);
                activity.gifRecyclerView.setAdapter(activity.gifAdapter);
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        LatestGIFActivity activity = this.activity;
        // Tag failures, and failures for an older term, change nothing on screen.
        if (kind == 1 || !String.valueOf(term).equals(String.valueOf(activity.name))) {
            return;
        }
        activity.progressBar.setVisibility(View.GONE);
        activity.progressBarBottom.setVisibility(View.GONE);
        if (kind == 2) {
            // The page is asked for again at the next scroll to the end.
            return;
        }
        ToastUtil.makeText(activity, activity.getString(R.string.no_internet_connection)).show();
    }

    /** Results without a GIF address are left out, since the grid reads media[0].mediumgif.url. */
    private static void addResults(ArrayList list, JsonResponse jsonResponse) {
        if (jsonResponse.getResults() == null) {
            return;
        }
        for (Pojo pojo : Arrays.asList(jsonResponse.getResults())) {
            // Each check guards the next get, so null entries, empty media lists and a first media
            // entry without a url map never throw here.
            if (pojo != null && pojo.getMedia() != null && !pojo.getMedia().isEmpty()
                    && pojo.getMedia().get(0).getMediumgif() != null
                    && pojo.getMedia().get(0).getMediumgif().get("url") != null) {
                list.add(pojo);
            }
        }
    }

    /** The position of the next page, or 0 when there is none. */
    private static int nextPosition(JsonResponse jsonResponse) {
        try {
            // getNext is read through String.valueOf and trimmed. For example, " 40 " gives 40,
            // while null becomes "null" and, like any other non-number, gives 0.
            return Integer.parseInt(String.valueOf(jsonResponse.getNext()).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
