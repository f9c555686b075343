// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import android.os.Bundle;
import android.os.RemoteException;

public interface AdLoadListener {
    void onLoadFailedMessage(String message) throws RemoteException;

    void onAdMapped(MappedAdWrapper ad) throws RemoteException;

    void onLoadFailed(Bundle error) throws RemoteException;
}
