// Stand-in for Google Mobile Ads (called members only).
package interstitial;

public class FullscreenAd extends u2.a_2 {
}
