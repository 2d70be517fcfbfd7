/*
 * ApiException for install errors. Its Status message is "Install Error(code): description", where
 * the description comes from two InstallErrorCodes tables, and a zero code is rejected.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

/**
 * Excepción para errores de instalación.
 */
public final class InstallException extends ApiException {

    /** Construye la descripción del error. */
    static String toErrorDescription(int installErrorCode) {
        String checkerLink = buildPlayAppLink(installErrorCode);
        return String.format(
                Locale.getDefault(),
                "Install Error(%d): %s",
                installErrorCode,
                checkerLink);
    }

    /** Texto del error con el enlace a su documentación, o vacío si el código no se conoce. */
    private static String buildPlayAppLink(int installErrorCode) {
        // Both tables must contain the code, otherwise the description is empty; e.g. an unknown
        // code 42 yields "Install Error(42): ".
        if (!InstallErrorCodes.MESSAGES.containsKey(installErrorCode)
                || !InstallErrorCodes.ANCHORS.containsKey(installErrorCode)) {
            return "";
        }
        return InstallErrorCodes.MESSAGES.get(installErrorCode)
                + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
                + InstallErrorCodes.ANCHORS.get(installErrorCode)
                + ")";
    }
    public InstallException(int installErrorCode) {
        super(new Status(installErrorCode, toErrorDescription(installErrorCode)));
        // The message is built and passed to super before zero is rejected, because super(...)
        // must be the first statement of a Java constructor.
        if (installErrorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    /**
     * Wraps an existing Status as is, with no zero check.
     */
    public InstallException(Status status){
        super(status);
    }
}
