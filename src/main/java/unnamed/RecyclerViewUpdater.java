package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerViewUpdater {

    public final RecyclerView recyclerView;

    public RecyclerViewUpdater(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void onChanged() {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.k(null);
        recyclerView.p0.f = true;
        recyclerView.Y(true);
        UpdateOps updateOps = recyclerView.n;
        if (!updateOps.hasPendingOps()) {
            recyclerView.requestLayout();
        }
    }

    public final void onItemRangeChanged(int position) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.k(null);
        UpdateOps updateOps = recyclerView.n;
        ArrayList ops = updateOps.pendingOps;
        ops.add(updateOps.obtainOp(4, position, 1));
        updateOps.pendingTypes = updateOps.pendingTypes | 4;
        if (ops.size() == 1) {
            scheduleUpdate();
        }
    }

    public final void onItemRangeInserted(int positionStart, int itemCount) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.k(null);
        UpdateOps updateOps = recyclerView.n;
        if (itemCount < 1) {
            updateOps.getClass();
            return;
        }
        ArrayList ops = updateOps.pendingOps;
        ops.add(updateOps.obtainOp(1, positionStart, itemCount));
        updateOps.pendingTypes = updateOps.pendingTypes | 1;
        if (ops.size() == 1) {
            scheduleUpdate();
        }
    }

    public final void onItemRangeMoved(int fromPosition, int toPosition) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.k(null);
        UpdateOps updateOps = recyclerView.n;
        updateOps.getClass();
        if (fromPosition == toPosition) {
            return;
        }
        ArrayList ops = updateOps.pendingOps;
        ops.add(updateOps.obtainOp(8, fromPosition, toPosition));
        updateOps.pendingTypes = updateOps.pendingTypes | 8;
        if (ops.size() == 1) {
            scheduleUpdate();
        }
    }

    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.k(null);
        UpdateOps updateOps = recyclerView.n;
        if (itemCount < 1) {
            updateOps.getClass();
            return;
        }
        ArrayList ops = updateOps.pendingOps;
        ops.add(updateOps.obtainOp(2, positionStart, itemCount));
        updateOps.pendingTypes = updateOps.pendingTypes | 2;
        if (ops.size() == 1) {
            scheduleUpdate();
        }
    }

    public final void scheduleUpdate() {
        boolean postOnAnimation = RecyclerView.N0;
        RecyclerView recyclerView = this.recyclerView;
        if (postOnAnimation && recyclerView.C && recyclerView.B) {
            WeakHashMap viewMap = ViewCompat.a;
            recyclerView.postOnAnimation(recyclerView.r);
            return;
        }
        recyclerView.J = true;
        recyclerView.requestLayout();
    }
}
