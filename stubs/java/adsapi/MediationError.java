// Stand-in for Mobile Ads' mediation ad error (called members only).
package adsapi;

public class MediationError {
    public int code;
    public String message;
    public String domain;

    public MediationError toParcel() {
        return this;
    }
}
