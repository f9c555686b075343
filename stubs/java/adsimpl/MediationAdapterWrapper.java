// Stand-in for Mobile Ads' mediation adapter wrapper (called members only).
package adsimpl;

import mediation.LoadedAd;

public class MediationAdapterWrapper {
    public Object adapter;
    public LoadedAd loadedAd;
}
