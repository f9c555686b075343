// Stand-in for Google Mobile Ads (called members only).
package l3;

import android.content.Context;

import adsinternal.IAdLoaderBuilder;

public class hl {
    private final String adUnitId;

    public hl(kl clientApi, Context context, String adUnitId, ax adapterCreator) {
        this.adUnitId = adUnitId;
    }

    // One builder object answers to every builder name.
    public Object d(Context context, boolean remote) {
        return new IAdLoaderBuilder(adUnitId);
    }
}
