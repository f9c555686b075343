/*
 * One object serves two callbacks, chosen by its constructor. As a Play Core completion listener
 * it calls finishAffinity on the StartActivity, and as a deferred handler it caches the delivered
 * j5.a_2 in a NativeAdProvider. ReviewRequestListener attaches the first role, and
 * NativeAdProvider's constructor registers the second.
 */
package app.ads;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import android.app.Activity;

import com.calrelio.indian.application.voice_caller_dialer.Activity.StartActivity;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * onComplete() needs the StartActivity constructor and handle() needs the NativeAdProvider one.
 * The other cast throws ClassCastException.
 */
public final class ExitListener implements Deferred.DeferredHandler, OnCompleteListener {
    public final Object target;

    public ExitListener(StartActivity activity) {
        this.target = activity;
    }

    public ExitListener(NativeAdProvider provider) {
        this.target = provider;
    }

    @Override
    public void onComplete(Task task) {
        Activity activity = (StartActivity) this.target;
        int zero = StartActivity.zeroValue;
        // The task's outcome is never checked, so finishAffinity runs after a failed flow as well.
        activity.finishAffinity();
    }

    /**
     * Filling adRef is what lets NativeAdProvider.getToken query the source instead of answering
     * null.
     */
    @Override
    public void handle(Provider provider) {
        ((NativeAdProvider) target).adRef.set((j5.a_2) provider.get());
    }
}
