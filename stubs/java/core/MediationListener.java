// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import android.os.Bundle;
import android.os.RemoteException;

public interface MediationListener {
    void onLoaded() throws RemoteException;

    void onFailedWithError(Bundle error) throws RemoteException;

    void onFailedWithMessage(int code, String message) throws RemoteException;

    void onFailedWithCode(int code) throws RemoteException;
}
