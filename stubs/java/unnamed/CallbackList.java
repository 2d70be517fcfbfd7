// Stands in for Glide's EngineJob.ResourceCallbacksAndExecutors (package-private).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackList {
    public final List<CallbackEntry> entries = new ArrayList<>(2);
}
