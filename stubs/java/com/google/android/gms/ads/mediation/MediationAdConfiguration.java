// Stand-in for Google Mobile Ads SDK internals (called members only).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class MediationAdConfiguration {
    /**
     * Ignores every argument; the SDK's class keeps them for its getters.
     */
    public MediationAdConfiguration(Context context, String serverParameter, Bundle networkExtras, Bundle mediationExtras, boolean testMode, Location location, int gender, int taggedForChild, String adUnitId, String requestAgent) {
    }
}
