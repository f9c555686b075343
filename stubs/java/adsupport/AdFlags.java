// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

public final class AdFlags {
    public static final AdFlags TIMING_ENABLED = new AdFlags(Boolean.FALSE);

    private final Object value;

    private AdFlags(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
