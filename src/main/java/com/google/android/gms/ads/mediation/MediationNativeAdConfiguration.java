/*
 * Holds a native ad request's settings for a mediation adapter. It adds no fields of its own and
 * passes the shared values on to MediationAdConfiguration.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import adsinternal.NativeAdOptionsParcel;

/**
 * The shared request values reach the superclass in the same order as in
 * MediationBannerAdConfiguration, without an ad size.
 */
@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    public MediationNativeAdConfiguration(Context context, String serverParameter, Bundle networkExtras, Bundle mediationExtras, boolean testMode, Location location, int gender, int taggedForChild, String adUnitId, String requestAgent, NativeAdOptionsParcel extra) {
        // Forwarded in the superclass's order: the same ten values the banner configuration
        // passes, from context through request agent.
        super(context, serverParameter, networkExtras, mediationExtras, testMode, location, gender, taggedForChild, adUnitId, requestAgent);
    }
}
