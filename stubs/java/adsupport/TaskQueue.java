// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import java.util.concurrent.Executor;

public class TaskQueue {
    public final Executor executor = Runnable::run;
}
