package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import adsinternal.NativeAdOptionsParcel;

/**
 * The shared request values reach the superclass in the same order as in c_2, without an ad size.
 */
@ParametersAreNonnullByDefault
public class e_2 extends a_2 {
    public e_2(Context context, String serverParameter, Bundle networkExtras, Bundle mediationExtras, boolean testMode, Location location, int gender, int taggedForChild, String adUnitId, String requestAgent, NativeAdOptionsParcel extra) {
        super(context, serverParameter, networkExtras, mediationExtras, testMode, location, gender, taggedForChild, adUnitId, requestAgent);
    }
}
