// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdListener {
    /**
     * Abstract here, empty in the SDK.
     */
    public abstract void onAdFailedToLoad(LoadAdError error);
}
