// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.nativead.NativeAd;
import android.graphics.drawable.Drawable;

// A test ad: headline and body from the unit id, no other assets.
public class NativeAdImpl extends NativeAd {
    private final String adUnitId;
    public Image icon;

    public NativeAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getBody() {
        return "Test native ad for " + adUnitId;
    }

    @Override
    public String getHeadline() {
        return "Test ad " + adUnitId;
    }

    public static final class Image {
        public Drawable drawable;
    }
}
