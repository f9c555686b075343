/*
 * Takes the result of a review-info request and, only when it succeeded, runs the review flow for
 * a StartActivity. It then attaches an ExitListener to the flow's task, so finishAffinity is
 * called once that task completes. A ReviewInfo marked no-dialog gets an already completed task
 * instead of starting the Play Core dialog activity.
 */
package app.ads;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import review.ReviewFlowResultReceiver;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.calrelio.indian.application.voice_caller_dialer.Activity.StartActivity;

import java.util.concurrent.ExecutorService;

import com.google.firebase.database.core.TokenProvider;

/**
 * Which pair the fields hold depends on the constructor. onComplete() casts them to StartActivity
 * and ReviewManager, so it only works on instances built with the second constructor.
 */
public final class ReviewRequestListener implements OnCompleteListener {
    public final Object activity;
    public final Object callbackHolder;
    public ReviewRequestListener(ExecutorService executor, TokenProvider.TokenChangeListener listener) {
        this.activity = executor;
        this.callbackHolder = listener;
    }

    public ReviewRequestListener(StartActivity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.callbackHolder = reviewManager;
    }

    @Override
    public void onComplete(Task task) {
        StartActivity activity = (StartActivity) this.activity;
        ReviewManager reviewManager = (ReviewManager) this.callbackHolder;
        int zero = StartActivity.zeroValue;
        // getClass() here acts as a null check: it throws NullPointerException when the reference
        // is null, and the same holds for reviewManager below.
        activity.getClass();
        // When task.isSuccessful() is false nothing happens, and the activity stays open.
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful has returned true.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            reviewManager.getClass();
            final Task flowTask;
            // With no dialog to show, a task completed with null stands in for the flow, so the
            // same ExitListener path still runs.
            if (reviewInfo.isNoDialog()) {
                final Task completedTask = new Task();
                completedTask.setResult(null);
                flowTask = completedTask;
            } else {
                // The wrapper activity receives the confirmation intent, the decor view's current
                // system UI visibility flags, and a result receiver.
                final Intent intent = new Intent(activity, (Class<?>) PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.getConfirmationIntent());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                final TaskCompletionSource completionSource = new TaskCompletionSource();
                // The receiver is built from reviewManager.handler and the completion source. That
                // source's task becomes flowTask, which the ExitListener waits on.
                intent.putExtra("result_receiver", new ReviewFlowResultReceiver(reviewManager.handler, completionSource));
                activity.startActivity(intent);
                flowTask = completionSource.task;
            }
            // Both paths reach this line, so the activity closes after the flow whether or not a
            // dialog was shown.
            flowTask.addOnCompleteListener(new ExitListener(activity));
        }
    }
}
