// Stands in for RecyclerView.exceptionLabel() (package-private): the message followed by the
// RecyclerView, its adapter, layout manager and context.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ErrorMessages {
    public static String withRecyclerViewInfo(RecyclerView recyclerView, StringBuilder message) {
        return message.append(" ").append(recyclerView)
                .append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager())
                .append(", context:").append(recyclerView.getContext())
                .toString();
    }
}
