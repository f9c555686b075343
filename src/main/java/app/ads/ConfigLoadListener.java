/*
 * Waits for a deferred j5.a_2, then hands it a ReviewRequestListener built from the stored
 * executor and token-change listener. NativeAdProvider.addTokenChangeListener creates one of these
 * for each listener it registers.
 */
package app.ads;

import java.util.concurrent.ExecutorService;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class ConfigLoadListener implements Deferred.DeferredHandler {
    public final ExecutorService executor;
    public final TokenProvider.TokenChangeListener listener;

    public ConfigLoadListener(ExecutorService executor, TokenProvider.TokenChangeListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * provider.get() must return a j5.a_2, or the cast throws.
     */
    @Override
    public final void handle(Provider provider) {
        ((j5.a_2) provider.get()).a(new ReviewRequestListener(this.executor, this.listener));
    }
}
