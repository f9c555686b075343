// Stand-in for Google Mobile Ads (called members only).
package u2;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    public abstract void a(LoadAdError error);

    public abstract void b(Object ad);
}
