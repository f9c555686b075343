// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import android.os.RemoteException;

public class IAdLoaderBuilder extends LoaderBuilderService {
    public IAdLoaderBuilder(String adUnitId) {
        super(adUnitId);
    }

    public void addNativeAdLoadedListener(l3.kz listener) throws RemoteException {
        e1(listener);
    }
}
