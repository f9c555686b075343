package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.inject.Deferred;

import com.google.firebase.database.core.TokenProvider;

public class NativeAdProvider implements TokenProvider {
    public final Deferred<j5.a_2> adSource;
    public final AtomicReference<j5.a_2> adRef;

    public NativeAdProvider(Deferred<j5.a_2> adSource) {
        this.adSource = adSource;
        // Stays null until the source delivers, then ExitListener.handle sets it. Every reader must
        // handle null.
        this.adRef = new AtomicReference<>();
        adSource.whenAvailable(new ExitListener(this));
    }

    @Override
    public void addTokenChangeListener(ExecutorService executor, TokenProvider.TokenChangeListener listener) {
        this.adSource.whenAvailable(new ConfigLoadListener(executor, listener));
    }

    @Override
    public void getToken(boolean forceRefresh, TokenProvider.GetTokenCompletionListener callback) {
        j5.a_2 adUnit = this.adRef.get();
        // Without a loaded j5.a_2 the callback gets null at once instead of waiting.
        if (adUnit != null) {
            // StatusCallback is the success listener and ResultCallback the failure listener. Only
            // StatusCallback forwards a value from onSuccess(), and InterstitialAdProvider.getToken
            // uses the reverse order.
            adUnit.b(forceRefresh).addOnSuccessListener(new StatusCallback(callback, 0)).addOnFailureListener(new ResultCallback(callback, 0));
        } else {
            ((s5.e_2) callback).a(null);
        }
    }
}
