// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public class AdEventForwarder {
    public AdEventForwarder(MediationListener listener) {
    }
}
