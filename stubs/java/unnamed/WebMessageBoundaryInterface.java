package unnamed;

import org.chromium.support_lib_boundary.FeatureFlagHolderBoundaryInterface;

import java.lang.reflect.InvocationHandler;

// Stands in for org.chromium.support_lib_boundary.WebMessageBoundaryInterface of androidx.webkit
// 1.6+ (the served 1.4.0 lacks getMessagePayload).
public interface WebMessageBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
