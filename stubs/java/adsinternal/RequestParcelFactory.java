// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.AdRequest;
import android.content.Context;

public class RequestParcelFactory {
    public static final RequestParcelFactory INSTANCE = new RequestParcelFactory();

    public AdRequest create(Context context, AdRequest request) {
        return request;
    }
}
