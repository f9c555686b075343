// Stand-in for Google Mobile Ads (called members only).
package interstitial;

public class Interstitial extends FullscreenAd {
}
