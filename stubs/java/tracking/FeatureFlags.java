// Stand-in for Google measurement SDK internals (called members only).
package tracking;

public final class FeatureFlags {
    public static final FeatureFlags RESET_ON_CANCEL = new FeatureFlags();
}
