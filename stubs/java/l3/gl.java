// Stand-in for Google Mobile Ads (called members only).
package l3;

import adsinternal.AdapterCreator;
import adsinternal.ClientApi;
import android.content.Context;

public class gl {
    private final String adUnitId;

    public gl(ClientApi clientApi, Context context, wk adSize, String adUnitId, AdapterCreator adapterCreator, int format) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new hm(adUnitId);
    }
}
