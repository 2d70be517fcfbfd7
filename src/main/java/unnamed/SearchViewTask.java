/*
 * Runnable posted for a SearchView, with kind choosing the work: 0 refreshes the view's
 * focus-dependent state, and any other kind releases the suggestion cursor.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.ResourceCursorAdapter;

public final class SearchViewTask implements Runnable {

    public final int kind;
    public final SearchView searchView;

    public SearchViewTask(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Re-posts SearchView's own focused-state update.
                searchView.onWindowFocusChanged(searchView.hasWindowFocus());
                break;
            default:
                // changeCursor(null) closes the old cursor; a null or non-resource adapter fails
                // the instanceof test and nothing happens.
                CursorAdapter pendingCallback = searchView.getSuggestionsAdapter();
                if (pendingCallback instanceof ResourceCursorAdapter) {
                    pendingCallback.changeCursor(null);
                    break;
                }
                break;
        }
    }
}
