// Stand-in for Mobile Ads' mediation banner ad callback (called members only).
package adsimpl;

public class BannerAdCallback {
    public BannerAdCallback(MediationListener listener) {
    }
}
