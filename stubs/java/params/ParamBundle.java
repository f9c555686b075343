// Stand-in for Google measurement SDK internals (called members only).
package params;

import java.util.HashMap;
import java.util.Map;

import measurement.EventValue;

public class ParamBundle {
    private final Map<String, EventValue> values = new HashMap<>();

    public ParamBundle copy() {
        ParamBundle copy = new ParamBundle();
        copy.values.putAll(values);
        return copy;
    }

    public void put(String key, EventValue value) {
        values.put(key, value);
    }
}
