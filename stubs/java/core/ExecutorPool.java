// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import java.util.concurrent.Executor;

public final class ExecutorPool {
    public static final Executor shared = Runnable::run;
}
