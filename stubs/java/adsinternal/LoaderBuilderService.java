// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdListener;
import android.os.RemoteException;

public class LoaderBuilderService {
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    protected LoaderBuilderService(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeListener = listener.listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener.listener;
    }

    /**
     * Options are ignored here; the SDK applies them to loaded native ads.
     */
    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public LoaderService build() throws RemoteException {
        return new LoaderService(adUnitId, nativeListener, adListener);
    }
}
