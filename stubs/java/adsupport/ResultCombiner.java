// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import java.util.List;

public class ResultCombiner {
    public ResultCombiner(List<FutureResult> futures, Object value) {
    }
}
