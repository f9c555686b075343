// Stand-in for the Realtime Database's view cache node (called members only).
package viewcache;

import snapshot.ChildKey;
import snapshot.Node;

public class CacheNode {
    public IndexedNode indexedNode;

    public boolean isCompleteForChild(ChildKey key) {
        return false;
    }

    public static class IndexedNode {
        public Node node;
    }
}
