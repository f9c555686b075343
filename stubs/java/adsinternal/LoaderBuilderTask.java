// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import android.content.Context;

public class LoaderBuilderTask extends l3.hl {
    public LoaderBuilderTask(ClientApi clientApi, Context context, String adUnitId, AdapterCreator adapterCreator) {
        super(clientApi, context, adUnitId, adapterCreator);
    }

    public LoaderBuilderService execute(Context context, boolean remote) {
        return (LoaderBuilderService) d(context, remote);
    }
}
