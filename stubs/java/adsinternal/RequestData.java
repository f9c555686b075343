// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.AdRequest;

public class RequestData extends AdRequest {
    public RequestData(RequestDataBuilder builder) {
        super(builder);
    }
}
