// Stand-in for Mobile Ads' future result callback (called members only).
package adsimpl;

public interface ResultCallback {
    void handleResult(Object result);

    void onError(Throwable error);
}
