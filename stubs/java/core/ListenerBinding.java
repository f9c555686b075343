// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import java.util.concurrent.Executor;

public class ListenerBinding<T> {
    public ListenerBinding(ListenerTarget target, Executor executor) {
    }
}
