package unnamed;

import androidx.appcompat.widget.SearchView;

import com.weltaza.birthdaysongwithname.happybirthdaysong.R;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.activity.LatestGIFActivity;

/**
 * The search box of LatestGIFActivity: a submitted query becomes the new search term, the title
 * follows it, and the GIFs and suggested tags are requested again.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final LatestGIFActivity activity;

    public SearchQueryListener(LatestGIFActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        String term = query == null ? "" : query.trim();
        if (term.isEmpty()) {
            return true;
        }
        LatestGIFActivity activity = this.activity;
        activity.name = term;
        activity.titleText.setText(activity.name + " " + activity.getString(R.string.gif));
        activity.searchView.clearFocus();
        activity.loadSearch(activity.name);
        activity.loadAutoSearch(activity.name);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
