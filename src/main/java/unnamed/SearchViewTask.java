package unnamed;

import androidx.appcompat.widget.SearchView;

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
                searchView.u();
                break;
            default:
                PendingCallback pendingCallback = searchView.b0;
                if (pendingCallback instanceof ResultCallback) {
                    pendingCallback.update(null);
                    break;
                }
                break;
        }
    }
}
