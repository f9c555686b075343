// Stand-in for Google Mobile Ads SDK internals (called members only).
package completion;

public interface CompletedWork {
}
