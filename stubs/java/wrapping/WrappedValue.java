// Stand-in for Google Mobile Ads SDK internals (called members only).
package wrapping;

public class WrappedValue<T> {
    public WrappedValue(T value) {
    }
}
