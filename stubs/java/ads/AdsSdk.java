// Stand-in for Google Mobile Ads (called members only).
package ads;

import android.content.Context;

public final class AdsSdk {
    public static void initialize(Context context, q2.c_2 listener) {
        l2.m_2.a(context, listener);
    }
}
