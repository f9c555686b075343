/*
 * Answers Firebase Database token requests from a deferred l5.a_2. The constructor registers a
 * StatusCallback that caches the source in adRef once it is delivered. getToken then asks the
 * cached source through b(refresh) and routes the task's outcome to the callback. While nothing is
 * cached, it answers null at once.
 */
package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.inject.Deferred;

import com.google.firebase.database.core.TokenProvider;

public class InterstitialAdProvider implements TokenProvider {
    public final Deferred<l5.a_2> adSource;
    public final AtomicReference<l5.a_2> adRef;

    public InterstitialAdProvider(Deferred<l5.a_2> adSource) {
        this.adSource = adSource;
        // adRef stays null until StatusCallback.handle stores the l5.a_2 the source delivers.
        this.adRef = new AtomicReference<>();
        adSource.whenAvailable(new StatusCallback(this));
    }

    @Override
    public void addTokenChangeListener(ExecutorService executor, TokenProvider.TokenChangeListener listener) {
        // Each call queues another NativeAdBinder. Once the source arrives, its handle passes this
        // executor and listener on to the source inside a NativeAdRenderer.
        this.adSource.whenAvailable(new NativeAdBinder(executor, listener));
    }

    @Override
    public void getToken(boolean refresh, TokenProvider.GetTokenCompletionListener callback) {
        // adRef is read once, so the null check and the call below use the same value.
        l5.a_2 adUnit = this.adRef.get();
        // The callback must be an s5.e_2 on both paths, since each one casts to it.
        if (adUnit != null) {
            // ResultCallback is the success listener and StatusCallback the failure listener, the
            // reverse of NativeAdProvider.getToken.
            adUnit.b(refresh).addOnSuccessListener(new ResultCallback(callback, 1)).addOnFailureListener(new StatusCallback(callback, 1));
        } else {
            ((s5.e_2) callback).a(null);
        }
    }
}
