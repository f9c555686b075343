// Stand-in for Mobile Ads' text split strategy (called members only).
package adsimpl;

public class SplitStrategy {
    public SplitStrategy(CharPattern pattern) {
    }
}
