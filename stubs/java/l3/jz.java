// Stand-in for Google Mobile Ads (called members only).
package l3;

import android.graphics.drawable.Drawable;

// A test ad: headline (d) and body (b) from the unit id, no other assets.
public class jz extends y2.b_2 {
    private final String adUnitId;
    public Image c;

    public jz(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String b() {
        return "Test native ad for " + adUnitId;
    }

    @Override
    public String d() {
        return "Test ad " + adUnitId;
    }

    public static final class Image {
        public Drawable b;
    }
}
