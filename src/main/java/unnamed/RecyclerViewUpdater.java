package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's adapter helper, state, layout assertion and update runnable are package-private, so
 * each change is handed to RecyclerView's own adapter observer through the adapter, which checks that
 * no layout or scroll is running, queues the update and schedules the relayout.
 */
public final class RecyclerViewUpdater {

    public final RecyclerView recyclerView;

    public RecyclerViewUpdater(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void onChanged() {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public final void onItemRangeChanged(int position) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.getAdapter().notifyItemRangeChanged(position, 1);
    }

    public final void onItemRangeInserted(int positionStart, int itemCount) {
        RecyclerView recyclerView = this.recyclerView;
        if (itemCount < 1) {
            return;
        }
        recyclerView.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
    }

    public final void onItemRangeMoved(int fromPosition, int toPosition) {
        RecyclerView recyclerView = this.recyclerView;
        if (fromPosition == toPosition) {
            return;
        }
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
    }

    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        RecyclerView recyclerView = this.recyclerView;
        if (itemCount < 1) {
            return;
        }
        recyclerView.getAdapter().notifyItemRangeRemoved(positionStart, itemCount);
    }

    public final void scheduleUpdate() {
        // RecyclerView posts updates on animation from API 16 on.
        boolean postOnAnimation = true;
        RecyclerView recyclerView = this.recyclerView;
        if (postOnAnimation && recyclerView.hasFixedSize() && recyclerView.isAttachedToWindow()) {
            recyclerView.postOnAnimation(recyclerView::requestLayout);
            return;
        }
        recyclerView.requestLayout();
    }
}
