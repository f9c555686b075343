// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads;

import android.content.Context;

public class b_2 extends BaseAdView {
    public b_2(Context context) {
        super(context);
    }

    public void a(AdRequest request) {
        loadAd(request);
    }
}
