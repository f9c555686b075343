// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class OrientationConfig {
    public OrientationConfig(int orientation) {
    }
}
