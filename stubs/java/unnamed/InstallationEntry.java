// Stands in for com.google.firebase.installations.local.PersistedInstallationEntry (package-private
// state of FirebaseInstallations): the registration status and the installation id.
package unnamed;

public class InstallationEntry {
    public final int status;
    public final String id;

    public InstallationEntry(int status, String id) {
        this.status = status;
        this.id = id;
    }
}
