// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

public interface ResultListener {
    void onResult(Object result);
}
