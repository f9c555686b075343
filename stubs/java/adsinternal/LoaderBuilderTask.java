// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import android.content.Context;

import adsinternal.LoaderBuilderService;

public class LoaderBuilderTask {
    private final String adUnitId;

    public LoaderBuilderTask(ClientApi clientApi, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    // One builder object answers to every builder name.
    public LoaderBuilderService execute(Context context, boolean remote) {
        return new LoaderBuilderService(adUnitId);
    }
}
