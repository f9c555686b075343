// Stand-in for Firebase's analytics connector (called members only).
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
