// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import adapters.AdapterAd;

public class AdapterAdWrapper {
    public AdapterAdWrapper(AdapterAd ad) {
    }
}
