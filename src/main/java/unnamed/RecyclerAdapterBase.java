/*
 * Base RecyclerView adapter with defaults: ids are -1 and every item has view type 0 unless a
 * subclass overrides them. Subclasses supply the count, binding and holder creation.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's list adapters; dataObserver passes change notifications on to the adapter.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created in the constructor with this adapter, so it exists before any subclass constructor
     * body runs.
     */
    public final ItemObservable dataObserver;

    public boolean hasStableIds = false;

    public final int itemViewType = 1;

    public abstract int getItemCount();

    public long getItemId(int position) {
        return -1L;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public RecyclerAdapterBase() {
        this.dataObserver = new ItemObservable(this);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }
}
