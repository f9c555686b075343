// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /**
     * These getters return null here; in the SDK they are abstract.
     */
    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public Object getMediaContent() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
