// Stands in for the private state and steps of com.google.firebase.installations.FirebaseInstallations
// that BackgroundTask (its doNetworkCallIfNecessary) uses; the public class does not expose them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class InstallationStore {
    public static final Object lock = new Object();

    /** Persisted installation entry. */
    public interface EntryStore {
        InstallationEntry read();

        void write(InstallationEntry entry);
    }

    /** Decides when a stored entry must be refreshed. */
    public interface RefreshPolicy {
        boolean shouldRefresh(InstallationEntry entry);
    }

    public final AppOptions app;
    public final EntryStore entryStore;
    public final RefreshPolicy refreshPolicy;
    public final List<Object> idListeners = new ArrayList<>();
    public String cachedId;

    public InstallationStore(AppOptions app, EntryStore entryStore, RefreshPolicy refreshPolicy) {
        this.app = app;
        this.entryStore = entryStore;
        this.refreshPolicy = refreshPolicy;
    }

    public abstract InstallationEntry fetchAuthToken(InstallationEntry entry) throws DetailedException;

    public abstract InstallationEntry registerInstallation(InstallationEntry entry) throws DetailedException;

    public abstract void notifyError(Exception e);

    public abstract void notifyResult(InstallationEntry entry);
}
