package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A minimal adapter base; every change notification goes through dataObserver.
 */
public abstract class RecyclerAdapterBase {

    public final ItemObservable dataObserver;

    public boolean hasStableIds = false;

    public final int itemViewType = 1;

    public abstract int getItemCount();

    /**
     * -1 means the item has no stable id.
     */
    public long getItemId(int position) {
        return -1L;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public RecyclerAdapterBase() {
        this.dataObserver = new ItemObservable();
    }

    public final void notifyDataSetChanged() {
        this.dataObserver.notifyChanged();
    }

    public final void notifyItemChanged(int position) {
        this.dataObserver.notifyItemChanged(position);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }
}
