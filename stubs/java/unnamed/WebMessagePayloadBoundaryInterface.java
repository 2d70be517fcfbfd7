package unnamed;

import org.chromium.support_lib_boundary.FeatureFlagHolderBoundaryInterface;

// Stands in for org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface of
// androidx.webkit 1.6+ (not in the served 1.4.0): a string or array-buffer message payload.
public interface WebMessagePayloadBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
