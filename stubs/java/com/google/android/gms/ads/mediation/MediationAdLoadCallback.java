// Stand-in for Mobile Ads' mediation ad load callback (called members only).
package com.google.android.gms.ads.mediation;

import adsapi.MediationError;

public interface MediationAdLoadCallback {
    Object onSuccess(Object ad);

    void onFailure(MediationError error);
}
