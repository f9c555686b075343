// Stand-in for Google measurement SDK internals (called members only).
package measurement;

import params.ParamBundle;

public interface ParamFactory {
    ParamBundle prepareRequest(EventValue value);
}
