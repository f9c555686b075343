// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads;

import android.content.Context;

import adsinternal.LoaderService;
import adsinternal.RequestParcelFactory;

public class AdLoader {
    public final RequestParcelFactory requestFactory;
    public final Context context;
    public final LoaderService loaderService;

    public AdLoader(Context context, LoaderService loader, RequestParcelFactory requestFactory) {
        this.requestFactory = requestFactory;
        this.context = context;
        this.loaderService = loader;
    }
}
