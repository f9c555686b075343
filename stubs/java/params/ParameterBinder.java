// Stand-in for Google Mobile Ads SDK internals (called members only).
package params;

import bundle.ParameterBundle;

public interface ParameterBinder {
    ParameterBundle withParameter(ParameterValue value);
}
