package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter's change notifier (RecyclerAdapterBase.dataObserver): it passes each change on to the
 * adapter, which tells the RecyclerViews that observe it.
 */
public final class ItemObservable {

    public final RecyclerView.Adapter adapter;

    public ItemObservable(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public final void notifyRangeInserted(int positionStart, int itemCount) {
        this.adapter.notifyItemRangeInserted(positionStart, itemCount);
    }
}
