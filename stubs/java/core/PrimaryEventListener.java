// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public interface PrimaryEventListener {
}
