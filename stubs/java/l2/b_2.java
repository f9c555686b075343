// Stand-in for Google Mobile Ads (called members only).
package l2;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    public abstract void c(LoadAdError error);
}
