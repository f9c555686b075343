// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper extends l3.nk {
    public AdListenerWrapper(AdListener listener) {
        super(listener);
    }
}
