// Stand-in for Google Mobile Ads SDK internals (called members only).
package params;

public interface ParameterValue {
}
