// Stand-in for Google Mobile Ads (called members only).
package l3;

import com.google.android.gms.ads.AdListener;

public class nk {
    final AdListener listener;

    public nk(AdListener listener) {
        this.listener = listener;
    }
}
