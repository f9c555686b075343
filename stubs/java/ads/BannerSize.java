// Stand-in for Google Mobile Ads (called members only).
package ads;

import android.content.Context;

public class BannerSize extends l2.f_2 {
    public static BannerSize adaptive(Context context, int width) {
        return new BannerSize();
    }
}
