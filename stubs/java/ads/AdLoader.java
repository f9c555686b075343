// Stand-in for Google Mobile Ads (called members only).
package ads;

import android.content.Context;

import adsinternal.AdRequestParcelFactory;
import l3.eo;

public class AdLoader {
    public final AdRequestParcelFactory a;
    public final Context b;
    public final eo c;

    public AdLoader(Context context, eo loader, AdRequestParcelFactory requestFactory) {
        this.a = requestFactory;
        this.b = context;
        this.c = loader;
    }
}
