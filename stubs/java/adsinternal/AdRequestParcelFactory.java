// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class AdRequestParcelFactory extends RequestParcelFactory {
    public static final AdRequestParcelFactory INSTANCE = new AdRequestParcelFactory();
}
