// Stand-in for Mobile Ads' mediation listener (called members only).
package adsimpl;

import android.os.RemoteException;

import adsapi.MediationError;

public interface MediationListener {
    void onFailedWithError(MediationError error) throws RemoteException;

    void onFailedWithCodeAndMessage(int code, String message) throws RemoteException;

    void onFailedWithCode(int code) throws RemoteException;

    void onAdLoaded() throws RemoteException;
}
