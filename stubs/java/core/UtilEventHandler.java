// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.b_2;

import errors.AdFailure;

public interface UtilEventHandler extends b_2 {
    void notifyUtil(String str);

    void f(AdFailure failure);

    // Implements b_2's f; this handler's failures come through f(AdFailure).
    @Override
    default void f(AdError error) {
    }
}
