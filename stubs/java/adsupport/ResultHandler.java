// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

public interface ResultHandler {
}
