/*
 * Holds a banner request's settings for a mediation adapter. The constructor forwards every shared
 * value to MediationAdConfiguration and keeps only the size itself.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdSize;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Adds an ad size to the shared request values. Everything else goes to the superclass unchanged
 * and in the same order.
 */
@ParametersAreNonnullByDefault
public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    /**
     * Set once here and read directly by whoever receives the configuration.
     */
    public final AdSize adSize;

    public MediationBannerAdConfiguration(@RecentlyNonNull Context context, @RecentlyNonNull String serverParameter, @RecentlyNonNull Bundle networkExtras, @RecentlyNonNull Bundle mediationExtras, boolean testMode, Location location, int gender, int taggedForChild, @RecentlyNonNull String adUnitId, AdSize adSize, @RecentlyNonNull String requestAgent) {
        // In this signature the ad size sits between the ad unit id and the request agent, so it
        // is the one argument left out when forwarding.
        super(context, serverParameter, networkExtras, mediationExtras, testMode, location, gender, taggedForChild, adUnitId, requestAgent);
        // adSize has no non-null annotation, so the field may hold null.
        this.adSize = adSize;
    }
}
