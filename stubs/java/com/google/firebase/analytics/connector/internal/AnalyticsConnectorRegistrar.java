package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;

// Stands in for firebase-analytics' AnalyticsConnectorRegistrar (the measurement implementation,
// which is not on the class path). Without it there is no analytics connector to build.
public class AnalyticsConnectorRegistrar {
    public static AnalyticsConnector _lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
