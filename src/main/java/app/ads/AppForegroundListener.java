/*
 * Forwards FirebaseApp background-state changes to an AnalyticsConnectorImpl. It calls the c
 * method with "app_in_background" when the flag is true, and the i method with the same string
 * when the flag is false.
 */
package app.ads;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;

public class AppForegroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final AnalyticsConnector analytics;

    public AppForegroundListener(AppStateOwner lifecycleOwner, AnalyticsConnector analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onBackgroundStateChanged(boolean isForegrounded) {
        // The stored connector must be an AnalyticsConnectorImpl, or either branch throws
        // ClassCastException.
        if (isForegrounded) {
            ((AnalyticsConnectorImpl) this.analytics).c("app_in_background");
        } else {
            ((AnalyticsConnectorImpl) this.analytics).i("app_in_background");
        }
    }
}
