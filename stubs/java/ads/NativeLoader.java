// Stand-in for Google Mobile Ads (called members only).
package ads;

import android.content.Context;

import adsinternal.RequestParcelFactory;
import l3.eo;

public class NativeLoader {
    public final Context context;
    public final eo loaderService;
    public final RequestParcelFactory requestFactory;

    public NativeLoader(Context context, eo loaderService, RequestParcelFactory requestFactory) {
        this.context = context;
        this.loaderService = loaderService;
        this.requestFactory = requestFactory;
    }
}
