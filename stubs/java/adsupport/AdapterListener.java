// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import android.os.Bundle;
import android.os.RemoteException;

public interface AdapterListener {
    void reportFailure(String message) throws RemoteException;

    void reportLoaded(AdapterAdWrapper ad) throws RemoteException;

    void reportError(Bundle error) throws RemoteException;
}
