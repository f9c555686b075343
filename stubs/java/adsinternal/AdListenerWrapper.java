// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
