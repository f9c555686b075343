// Stand-in for Mobile Ads' character matcher (called members only).
package adsimpl;

public interface CharPattern {
}
