// Stand-in for Google Mobile Ads SDK internals (called members only).
package ads.mediation;

import core.CallbackPayload;

public final class HandlerCallbackRunnable implements Runnable {
    public HandlerCallbackRunnable(MultiTypeHandler handler, CallbackPayload payload) {
    }

    @Override
    public void run() {
    }
}
