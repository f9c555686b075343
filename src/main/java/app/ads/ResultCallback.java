/*
 * Completes a token request from a task. On failure it posts the exception's message, together
 * with the request's completion callback, to the s5.e_2 listener's scheduled executor as an m5.j_2
 * task. On success it reports null to the listener and ignores the task's value.
 * InterstitialAdProvider uses it as the success listener, and NativeAdProvider uses it as the
 * failure listener.
 */
package app.ads;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.connection.ConnectionAuthTokenProvider;
import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.database.core.TokenProvider;

public final class ResultCallback implements OnFailureListener, OnSuccessListener {
    public final TokenProvider.GetTokenCompletionListener callback;
    public ResultCallback(TokenProvider.GetTokenCompletionListener callback, int variant) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception exception) {
        // getMessage can be null for an exception built without a message, and that null is passed
        // on unchanged.
        String message = exception.getMessage();
        s5.e_2 listener = (s5.e_2) this.callback;
        ScheduledExecutorService executor = listener.a;
        ConnectionAuthTokenProvider.GetTokenCallback completionListener = listener.b;
        executor.execute(new m5.j_2(completionListener, message));
    }

    /**
     * The success value is discarded, so the request completes with null.
     */
    @Override
    public void onSuccess(Object obj) {
        ((s5.e_2) this.callback).a(null);
    }
}
