// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

public interface LoadCallback {
    void deliverAd(Object ad);

    void onLoadFailed(LoadFailure error);
}
