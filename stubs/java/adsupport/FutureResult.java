// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import java.util.concurrent.Executor;

public interface FutureResult<V> {
    void addListener(Runnable listener, Executor executor);
}
