// Stand-in for Play Core's review request task (called members only).
package playcore;

import com.google.android.play.core.review.ReviewInfo;

import review.ReviewClient;
import com.google.android.play.core.tasks.TaskCompletionSource;

public final class ReviewRequestRunnable implements Runnable {
    private final ReviewClient client;
    private final TaskCompletionSource<?> source;
    private final TaskCompletionSource<ReviewInfo> result;

    public ReviewRequestRunnable(ReviewClient client, TaskCompletionSource<?> source, TaskCompletionSource<ReviewInfo> result) {
        this.client = client;
        this.source = source;
        this.result = result;
    }

    @Override
    public void run() {
        // Completes at once with a local ReviewInfo, where Play Core asks the Play Store service.
        try {
            ReviewClient.LOGGER.info("Review flow ready (%s)", client.packageName);
            // No dialog is needed: the flow completes without UI.
            result.task.setResult(new ReviewInfo(null, true));
        } catch (RuntimeException e) {
            source.task.setException(e);
        }
    }
}
