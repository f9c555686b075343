// Stand-in for Mobile Ads' mediation ad callback (called members only).
package adsimpl;

public class MediationAdCallback {
    public MediationAdCallback(MediationListener listener) {
    }
}
