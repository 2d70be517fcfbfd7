package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

// Stands in for Firebase Crashlytics' DataCollectionArbiter (Crashlytics is not on the class
// path): tasks that complete when data collection is approved or enabled.
public class DataCollectionGate {
    public final FirebaseApp app;
    public final Object taskLock = new Object();
    public final TaskCompletionSource explicitApproval = new TaskCompletionSource();
    public final TaskCompletionSource enabledSource = new TaskCompletionSource();

    public DataCollectionGate(FirebaseApp app) {
        this.app = app;
    }
}
