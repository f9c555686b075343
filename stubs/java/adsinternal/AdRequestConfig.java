// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.AdRequest;

public class AdRequestConfig extends AdRequest {
    public AdRequestConfig(AdRequestConfigBuilder builder) {
        super(builder);
    }
}
