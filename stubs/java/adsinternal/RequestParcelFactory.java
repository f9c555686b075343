// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import android.content.Context;

public class RequestParcelFactory extends l3.vk {
    public static final RequestParcelFactory INSTANCE = new RequestParcelFactory();

    public l2.e_2 create(Context context, l2.e_2 request) {
        return a(context, request);
    }
}
