// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor DEFAULT = Runnable::run;
}
