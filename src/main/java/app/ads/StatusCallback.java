/*
 * Bridges task results and a deferred source to the token protocol. onSuccess reads a string from
 * the i5.a_2 result with a() and passes it to the s5.e_2 listener. onFailure posts the error
 * message and completion callback to the listener's executor as an m5.j_2 task. handle caches the
 * delivered l5.a_2 in an InterstitialAdProvider's adRef. NativeAdProvider uses it as the success
 * listener, and InterstitialAdProvider uses it as the failure listener and as its deferred
 * handler.
 */
package app.ads;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.connection.ConnectionAuthTokenProvider;
import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * onFailure() and onSuccess() need the GetTokenCompletionListener constructor, and handle() needs
 * the InterstitialAdProvider one. Calling the wrong method throws ClassCastException.
 */
public final class StatusCallback implements OnSuccessListener, OnFailureListener, Deferred.DeferredHandler {
    public final Object callback;
    public StatusCallback(TokenProvider.GetTokenCompletionListener callback, int variant) {
        this.callback = callback;
    }

    public StatusCallback(InterstitialAdProvider provider) {
        this.callback = provider;
    }

    @Override
    public void onFailure(Exception exception) {
        TokenProvider.GetTokenCompletionListener tokenCallback = (TokenProvider.GetTokenCompletionListener) this.callback;
        String message = exception.getMessage();
        // The listener must be an s5.e_2, whose a and b fields supply the executor and the
        // completion callback.
        s5.e_2 listener = (s5.e_2) tokenCallback;
        ScheduledExecutorService executor = listener.a;
        ConnectionAuthTokenProvider.GetTokenCallback completionListener = listener.b;
        executor.execute(new m5.j_2(completionListener, message));
    }

    /**
     * Once adRef is set, InterstitialAdProvider.getToken calls the source instead of answering
     * null.
     */
    @Override
    public void handle(Provider provider) {
        ((InterstitialAdProvider) callback).adRef.set((l5.a_2) provider.get());
    }

    @Override
    public void onSuccess(Object obj) {
        TokenProvider.GetTokenCompletionListener tokenCallback = (TokenProvider.GetTokenCompletionListener) this.callback;
        // The success value must be an i5.a_2, or the cast throws. The string returned by its a()
        // is what the listener receives.
        String token = ((i5.a_2) obj).a();
        ((s5.e_2) tokenCallback).a(token);
    }
}
