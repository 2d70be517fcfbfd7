package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * A callback with nothing left to do: the end of a review flow (whatever its outcome, the screen
 * carries on) and, in the Crashlytics registrar, the handler for a deferred native component. The
 * int is the merged-class kind.
 */
public final class SimpleCallback implements OnCompleteListener, Deferred.DeferredHandler {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
    }

    @Override
    public void handle(Provider provider) {
    }
}
