// Stand-in for Google Mobile Ads SDK internals (called members only).
package bundle;

import java.util.HashMap;
import java.util.Map;

import params.ParameterValue;

public class ParameterBundle {
    public final Map<String, Boolean> overrides = new HashMap<>();
    private final Map<String, ParameterValue> values = new HashMap<>();

    public ParameterBundle copy() {
        ParameterBundle copy = new ParameterBundle();
        copy.overrides.putAll(overrides);
        copy.values.putAll(values);
        return copy;
    }

    public void bind(String key, ParameterValue value) {
        values.put(key, value);
    }
}
