// Stand-in for Google Mobile Ads (called members only).
package l3;

import com.google.android.gms.ads.AdRequest;

public class wn extends AdRequest {
    public wn(vn builder) {
        super(builder);
    }
}
