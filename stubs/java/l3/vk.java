// Stand-in for Google Mobile Ads (called members only).
package l3;

import android.content.Context;

public class vk {
    public static final vk a = new vk();

    public l2.e_2 a(Context context, l2.e_2 request) {
        return request;
    }
}
