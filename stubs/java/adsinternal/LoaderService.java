// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import adsinternal.NativeAdImpl;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import android.os.RemoteException;

import ads.AdCore;

public class LoaderService {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    // A loader built from a stub has no unit id and no listeners: its loads come to nothing.
    public LoaderService(NoOpLoaderStub stub) {
        this(null, null, null);
    }

    LoaderService(String adUnitId, NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) throws RemoteException {
        AdCore.load(adUnitId, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        }, () -> {
            if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new NativeAdImpl(adUnitId));
            }
        });
    }
}
