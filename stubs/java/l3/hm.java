// Stand-in for Google Mobile Ads (called members only).
package l3;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.AdRequest;
import android.os.RemoteException;

import ads.AdCore;

public class hm {
    private final String adUnitId;
    private AppOpenAd.AppOpenAdLoadCallback callback;

    hm(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void n1(bl orientation) throws RemoteException {
    }

    public void U2(dg listener) throws RemoteException {
        callback = listener.callback;
    }

    public void c0(AdRequest request) throws RemoteException {
        AppOpenAd.AppOpenAdLoadCallback cb = callback;
        if (cb != null) {
            AdCore.load(adUnitId, cb::onAdFailedToLoad, () -> cb.onAdLoaded(new AppOpenAd()));
        }
    }
}
