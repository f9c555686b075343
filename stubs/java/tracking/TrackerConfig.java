// Stand-in for Google measurement SDK internals (called members only).
package tracking;

public class TrackerConfig {
    public boolean isEnabled(String name, FeatureFlags flag) {
        return false;
    }
}
