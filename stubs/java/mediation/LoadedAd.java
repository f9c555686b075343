// Stand-in for Mobile Ads' loaded mediation ad (called members only).
package mediation;

public interface LoadedAd {
}
