// Stand-in for Google Mobile Ads (called members only).
package l2;

import android.content.Context;

public class f_2 {
    public static f_2 a(Context context, int width) {
        return new f_2();
    }
}
