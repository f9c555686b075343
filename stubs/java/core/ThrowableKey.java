// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

// Keyed by the throwable's identity, so that a lookup key finds the stored one.
public final class ThrowableKey extends WeakReference<Throwable> {
    private final int hash;

    public ThrowableKey(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        hash = System.identityHashCode(throwable);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof ThrowableKey && ((ThrowableKey) obj).get() == get() && get() != null);
    }
}
