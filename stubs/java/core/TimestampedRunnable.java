// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import ads.mediation.MultiTypeHandler;

public final class TimestampedRunnable implements Runnable {
    public TimestampedRunnable(MultiTypeHandler handler, Object event, long elapsedRealtime) {
    }

    @Override
    public void run() {
    }
}
