// Stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads SDK).
package com.google.android.gms.ads;

import java.util.List;

/**
 * Builder ignores the test device IDs it is given, unlike the SDK's builder, which keeps them in
 * the built configuration.
 */
public final class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static final class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
