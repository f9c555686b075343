// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.b_2;

import errors.LoadError;

public interface AdFunction extends b_2 {
    void f(LoadError error);

    // Implements b_2's f; this callback's failures come through f(LoadError).
    @Override
    default void f(AdError error) {
    }
}
