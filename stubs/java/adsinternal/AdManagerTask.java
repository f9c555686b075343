// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import adsinternal.AdapterCreator;
import adsinternal.ClientApi;
import android.content.Context;

public class AdManagerTask {
    private final String adUnitId;

    public AdManagerTask(ClientApi clientApi, Context context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator, int format) {
        this.adUnitId = adUnitId;
    }

    public AppOpenAdManager execute(Context context, boolean remote) {
        return new AppOpenAdManager(adUnitId);
    }
}
