// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class AdRequestConfig extends l2.e_2 {
    public AdRequestConfig(AdRequestConfigBuilder builder) {
        super(builder);
    }
}
