// Stand-in for Google Mobile Ads SDK internals (called members only).
package registry;

import java.util.ArrayList;
import java.util.List;

import completion.CompletionHandle;

public class ListenerRegistry {
    public final Object lock = new Object();
    public final List<CompletionHandle> listeners = new ArrayList<>();
}
