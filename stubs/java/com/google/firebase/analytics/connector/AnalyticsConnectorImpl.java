// Stand-in for Firebase's analytics connector implementation (called members only).
package com.google.firebase.analytics.connector;

public interface AnalyticsConnectorImpl extends AnalyticsConnector {
    void c(String key);

    void i(String key);
}
