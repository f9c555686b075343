// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

public class RequestSignals {
    public String queryInfo;
}
