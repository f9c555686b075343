// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import adapters.MappedAd;

public class MappedAdWrapper {
    public MappedAdWrapper(MappedAd ad) {
    }
}
