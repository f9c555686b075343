// Stand-in for the Realtime Database's immutable tree (called members only).
package utilities;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import snapshot.ChildKey;

public class ImmutableTree {
    public Object value;
    public final List<Map.Entry<ChildKey, ImmutableTree>> children = Collections.emptyList();
}
