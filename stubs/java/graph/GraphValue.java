// Stand-in for Google Mobile Ads SDK internals (called members only).
package graph;

public interface GraphValue {
}
