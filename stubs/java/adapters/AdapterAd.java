// Stand-in for Google Mobile Ads SDK internals (called members only).
package adapters;

public interface AdapterAd {
}
