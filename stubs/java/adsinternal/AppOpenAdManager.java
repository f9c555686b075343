// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.AdRequest;
import android.os.RemoteException;

import ads.AdCore;

public class AppOpenAdManager {
    private final String adUnitId;
    private AppOpenAd.AppOpenAdLoadCallback callback;

    AppOpenAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setOrientationConfig(OrientationConfig orientation) throws RemoteException {
    }

    public void setAppOpenListener(AppOpenListenerWrapper listener) throws RemoteException {
        callback = listener.callback;
    }

    /**
     * The SDK fetches over the network; this stub settles the load locally via AdCore.
     */
    public void loadAd(AdRequest request) throws RemoteException {
        AppOpenAd.AppOpenAdLoadCallback cb = callback;
        if (cb != null) {
            AdCore.load(adUnitId, cb::onAdFailedToLoad, () -> cb.onAdLoaded(new AppOpenAd()));
        }
    }
}
