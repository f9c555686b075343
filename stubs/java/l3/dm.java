// Stand-in for Google Mobile Ads (called members only).
package l3;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdListener;
import android.os.RemoteException;

public class dm {
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    protected dm(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void e1(kz listener) throws RemoteException {
        nativeListener = listener.listener;
    }

    public void Q3(nk listener) throws RemoteException {
        adListener = listener.listener;
    }

    public void T3(yq options) throws RemoteException {
    }

    public eo b() throws RemoteException {
        return new eo(adUnitId, nativeListener, adListener);
    }
}
