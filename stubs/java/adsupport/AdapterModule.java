// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import com.google.android.gms.internal.ads.e2_2;

public class AdapterModule {
    public AdapterModule(e2_2 state) {
    }
}
