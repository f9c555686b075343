// Stand-in for Google Mobile Ads SDK internals (called members only).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.Executor;

import adsupport.FutureResult;
import adsupport.ResultCombiner;

public class v8 {
    public static v8 r(List<FutureResult> futures) {
        return new v8();
    }

    public FutureResult c(ResultCombiner combiner, Executor executor) {
        return null;
    }
}
