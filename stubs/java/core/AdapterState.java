// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import adapters.LoadedAd;

public class AdapterState {
    public LoadedAd loadedAd;
    public Object mediationAdapter;
}
