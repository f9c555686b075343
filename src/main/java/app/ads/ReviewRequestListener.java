package app.ads;

import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.calrelio.indian.application.voice_caller_dialer.Activity.StartActivity;

import java.util.concurrent.ExecutorService;

import s5.m0_2;

/**
 * Which pair the fields hold depends on the constructor. a() casts them to StartActivity and
 * z4.d_2, so it only works on instances built with the second constructor.
 */
public final class ReviewRequestListener implements c5.a_2 {
    public final Object activity;
    public final Object callbackHolder;
    public ReviewRequestListener(ExecutorService executor, m0_2.b_2 listener) {
        this.activity = executor;
        this.callbackHolder = listener;
    }

    public ReviewRequestListener(StartActivity activity, z4.d_2 orientationListener) {
        this.activity = activity;
        this.callbackHolder = orientationListener;
    }

    @Override
    public void a(c5.l_2 task) {
        StartActivity activity = (StartActivity) this.activity;
        z4.d_2 reviewManager = (z4.d_2) this.callbackHolder;
        int zero = StartActivity.zeroValue;
        // Throws NullPointerException here if the activity field is null, before any work starts.
        activity.getClass();
        // When task.c() is false nothing happens, and the activity stays open.
        if (task.c()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.b();
            reviewManager.getClass();
            final c5.l_2 flowTask;
            // Both branches produce a task that gets an ExitListener. The activity ends through
            // finishAffinity whichever branch runs.
            if (reviewInfo.c()) {
                final c5.l_2 completedTask = new c5.l_2();
                completedTask.e(null);
                flowTask = completedTask;
            } else {
                final Intent intent = new Intent(activity, (Class<?>) PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // Copies the caller's current system UI visibility flags into the wrapper
                // activity's intent.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                final c5.i_2 completionSource = new c5.i_2();
                intent.putExtra("result_receiver", new z4.c_2(reviewManager.b, completionSource));
                activity.startActivity(intent);
                flowTask = completionSource.a;
            }
            // The listener is attached after startActivity, so this runs only once the flow task
            // is in place.
            flowTask.a(new ExitListener(activity));
        }
    }
}
