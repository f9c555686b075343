/*
 * Sets the static field j of g_2 to true when a network becomes available and false when one is
 * lost, with each write synchronized on the g_2 class.
 */
package ads.mediation;

import android.net.ConnectivityManager;
import android.net.Network;

import com.google.android.gms.ads.internal.util.g_2;

/** Keeps the shared network-available flag in step with connectivity changes. */
public final class NetworkStateListener extends ConnectivityManager.NetworkCallback {

    @Override
    public final void onAvailable(Network network) {
        synchronized (g_2.class) {
            g_2.j = true;
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (g_2.class) {
            g_2.j = false;
        }
    }
}
