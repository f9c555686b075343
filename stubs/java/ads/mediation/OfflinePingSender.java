// Stand-in for Google Mobile Ads SDK internals (called members only).
package ads.mediation;

import android.content.Context;
import android.os.RemoteException;

import wrapping.WrappedValue;

public interface OfflinePingSender {
    void scheduleSend(WrappedValue<Context> context) throws RemoteException;
}
