// Stand-in for Google Mobile Ads SDK internals (called members only).
package runtime;

public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
