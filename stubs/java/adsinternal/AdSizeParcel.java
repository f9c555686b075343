// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class AdSizeParcel {
    public static AdSizeParcel appOpen() {
        return new AdSizeParcel();
    }
}
