package app.ads;

import com.google.firebase.FirebaseApp;

public class AppForegroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final q5.d_2 analytics;

    public AppForegroundListener(AppStateOwner lifecycleOwner, q5.d_2 analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onBackgroundStateChanged(boolean isForegrounded) {
        // Both branches use the same "app_in_background" key. It goes to c() when the flag is true
        // and to i() when false.
        if (isForegrounded) {
            ((q5.l_2) this.analytics).c("app_in_background");
        } else {
            ((q5.l_2) this.analytics).i("app_in_background");
        }
    }
}
