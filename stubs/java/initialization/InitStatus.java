// Stand-in for Google Mobile Ads (called members only).
package initialization;

import java.util.Collections;
import java.util.Map;

public class InitStatus implements q2.b_2 {
    private final Map<String, AdapterState> adapters;

    public InitStatus(Map<String, AdapterState> adapters) {
        this.adapters = adapters;
    }

    public Map<String, AdapterState> getAdapterStatusMap() {
        return Collections.unmodifiableMap(adapters);
    }

    @Override
    public Map<String, q2.a_2> n() {
        return Collections.unmodifiableMap(adapters);
    }
}
