package unnamed;

import java.io.Serializable;

// Stands in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback result callback
// (profileinstaller is not on the class path).
public interface ResultHandler {
    void setResult(int resultCode, Serializable data);
}
