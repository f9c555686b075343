/*
 * Declares a generic interface in which d takes a MediationAdT and returns a MediationAdCallbackT,
 * and f receives an AdError.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
    @RecentlyNonNull
    MediationAdCallbackT d(@RecentlyNonNull MediationAdT mediationAdT);

    void f(@RecentlyNonNull AdError error);
}
