package unnamed;

import java.io.Serializable;

// Stands in for androidx.profileinstaller ProfileInstaller.DiagnosticsCallback (result codes with
// an optional payload); that library is not on the class path.
public interface DiagnosticsCallback {
    void onResultReceived(int status, Serializable payload);
}
