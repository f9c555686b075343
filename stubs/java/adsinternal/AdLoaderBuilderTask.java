// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import android.content.Context;

public class AdLoaderBuilderTask extends l3.hl {
    public AdLoaderBuilderTask(ClientApiBroker clientApi, Context context, String adUnitId, AdapterCreator adapterCreator) {
        super(clientApi, context, adUnitId, adapterCreator);
    }

    public IAdLoaderBuilder execute(Context context, boolean remote) {
        return (IAdLoaderBuilder) d(context, remote);
    }
}
