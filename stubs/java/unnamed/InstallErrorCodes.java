// Stands in for the private maps of Play app-update's install error codes (message and
// InstallErrorCode documentation anchor of each code) that InstallException reads.
package unnamed;

import com.google.android.play.core.install.model.InstallErrorCode;

import java.util.HashMap;
import java.util.Map;

public final class InstallErrorCodes {
    public static final Map<Integer, String> MESSAGES = new HashMap<>();
    public static final Map<Integer, String> ANCHORS = new HashMap<>();

    static {
        // -8 is the install-in-progress code, which InstallErrorCode does not name.
        MESSAGES.put(InstallErrorCode.ERROR_UNKNOWN, "An unknown error occurred.");
        MESSAGES.put(InstallErrorCode.ERROR_API_NOT_AVAILABLE, "The API is not available on this device.");
        MESSAGES.put(InstallErrorCode.ERROR_INVALID_REQUEST, "The request that was sent by the app is malformed.");
        MESSAGES.put(InstallErrorCode.ERROR_INSTALL_UNAVAILABLE, "The install is unavailable to this user or device.");
        MESSAGES.put(InstallErrorCode.ERROR_INSTALL_NOT_ALLOWED, "The download/install is not allowed, due to the current device state (e.g. low battery, low disk space, ...).");
        MESSAGES.put(InstallErrorCode.ERROR_DOWNLOAD_NOT_PRESENT, "The install/update has not been (fully) downloaded yet.");
        MESSAGES.put(-8, "The install is already in progress and there is no UI flow to resume.");
        MESSAGES.put(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, "The Play Store app is either not installed or not the official version.");
        MESSAGES.put(InstallErrorCode.ERROR_APP_NOT_OWNED, "The app is not owned by any user on this device. An app is \"owned\" if it has been acquired from Play.");
        MESSAGES.put(InstallErrorCode.ERROR_INTERNAL_ERROR, "An internal error happened in the Play Store.");

        ANCHORS.put(InstallErrorCode.ERROR_UNKNOWN, "ERROR_UNKNOWN");
        ANCHORS.put(InstallErrorCode.ERROR_API_NOT_AVAILABLE, "ERROR_API_NOT_AVAILABLE");
        ANCHORS.put(InstallErrorCode.ERROR_INVALID_REQUEST, "ERROR_INVALID_REQUEST");
        ANCHORS.put(InstallErrorCode.ERROR_INSTALL_UNAVAILABLE, "ERROR_INSTALL_UNAVAILABLE");
        ANCHORS.put(InstallErrorCode.ERROR_INSTALL_NOT_ALLOWED, "ERROR_INSTALL_NOT_ALLOWED");
        ANCHORS.put(InstallErrorCode.ERROR_DOWNLOAD_NOT_PRESENT, "ERROR_DOWNLOAD_NOT_PRESENT");
        ANCHORS.put(-8, "ERROR_INSTALL_IN_PROGRESS");
        ANCHORS.put(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, "ERROR_PLAY_STORE_NOT_FOUND");
        ANCHORS.put(InstallErrorCode.ERROR_APP_NOT_OWNED, "ERROR_APP_NOT_OWNED");
        ANCHORS.put(InstallErrorCode.ERROR_INTERNAL_ERROR, "ERROR_INTERNAL_ERROR");
    }
}
