// Stands in for androidx.recyclerview.widget.ChildHelper.Callback (package-private): RecyclerView's
// callback that the child helper works through.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ChildHelperCallback {
    public final RecyclerView recyclerView;

    public ChildHelperCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
