// Stand-in for Google Mobile Ads SDK internals (called members only).
package dispatch;

import ads.mediation.MultiTypeHandler;

public final class EventNameRunnable implements Runnable {
    public EventNameRunnable(MultiTypeHandler handler, String name) {
    }

    @Override
    public void run() {
    }
}
