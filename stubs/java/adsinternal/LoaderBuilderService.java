// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import android.os.RemoteException;

public class LoaderBuilderService extends l3.dm {
    protected LoaderBuilderService(String adUnitId) {
        super(adUnitId);
    }

    public void setNativeAdListener(l3.kz listener) throws RemoteException {
        e1(listener);
    }

    public void setAdListener(l3.nk listener) throws RemoteException {
        Q3(listener);
    }

    public void setNativeAdOptions(l3.yq options) throws RemoteException {
        T3(options);
    }

    public l3.eo build() throws RemoteException {
        return b();
    }
}
