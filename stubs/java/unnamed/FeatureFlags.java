package unnamed;

// Stands in for two library feature checks merged under one name: androidx.webkit's
// WebViewFeatureInternal (payloadSupport: array-buffer web messages, which the served webkit 1.4.0
// does not have) and OkHttp's ConscryptPlatform.isSupported (supported: Conscrypt is not bundled).
public final class FeatureFlags {
    public static final boolean supported = false;
    public static final Feature payloadSupport = new Feature(false);

    private FeatureFlags() {}

    public static final class Feature {
        private final boolean supportedByWebView;

        Feature(boolean supportedByWebView) {
            this.supportedByWebView = supportedByWebView;
        }

        public boolean isSupported() {
            return supportedByWebView;
        }
    }
}
