// Stand-in for Mobile Ads' mediation adapter listener (called members only).
package adsimpl;

import android.os.RemoteException;

import adsapi.MediationError;
import dynamic.ObjectWrapper;

public interface AdapterListener {
    void onAdFailedWithError(MediationError error) throws RemoteException;

    void onAdFailedToLoad(String message) throws RemoteException;

    void onViewLoaded(ObjectWrapper view) throws RemoteException;
}
