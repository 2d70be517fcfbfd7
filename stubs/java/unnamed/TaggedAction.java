package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Stands in for Firebase Crashlytics' merged lambdas (the int is their merged-class kind): it
// carries a payload, and as a success continuation it ends the chain.
public class TaggedAction implements SuccessContinuation {
    public final Object payload;
    public final int kind;

    public TaggedAction(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
