// Stand-in for Google Mobile Ads (called members only).
package ads;

import android.content.Context;

public class AdSize extends l2.f_2 {
    public static AdSize a(Context context, int width) {
        return new AdSize();
    }

    public static AdSize getCurrentBannerSize(Context context, int width) {
        return a(context, width);
    }
}
