// Stand-in for Google Mobile Ads (called members only).
package l2;

import com.google.android.gms.ads.AdError;

public abstract class j_2 {
    public void a() {
    }

    public void b(AdError error) {
    }

    public void c() {
    }

    public void d() {
    }
}
