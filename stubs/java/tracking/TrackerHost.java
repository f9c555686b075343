// Stand-in for Google measurement SDK internals (called members only).
package tracking;

public class TrackerHost {
    public final TrackerConfig config = new TrackerConfig();
    private final TrackerPrefs prefs = new TrackerPrefs();

    public TrackerPrefs preferences() {
        return prefs;
    }
}
