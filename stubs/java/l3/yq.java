// Stand-in for Google Mobile Ads (called members only).
package l3;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class yq {
    public yq(NativeAdOptions options) {
    }
}
