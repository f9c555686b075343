// Stand-in for Play Core's asset pack state store (called members only).
package common;

import java.util.HashMap;
import java.util.Map;

public class PackStore {
    public final Map<String, PackState> states = new HashMap<>();
}
