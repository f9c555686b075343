// Stand-in for the Realtime Database's registry of event registrations (called members only).
package core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ZombieEventManager {
    public static final ZombieEventManager INSTANCE = new ZombieEventManager();

    public final Map<EventRegistration, List<EventRegistration>> registrations = new HashMap<>();
}
