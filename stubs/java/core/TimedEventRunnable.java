// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import ads.mediation.MultiTypeHandler;

public final class TimedEventRunnable implements Runnable {
    public TimedEventRunnable(MultiTypeHandler handler, String name, long timestampMs, long durationMs) {
    }

    @Override
    public void run() {
    }
}
