// Stand-in for the Realtime Database's snapshot node (called members only).
package snapshot;

import java.util.Collections;
import java.util.Iterator;

import dbcore.Path;

public class Node implements Iterable<NamedNode> {
    public boolean isLeafNode() {
        return false;
    }

    @Override
    public Iterator<NamedNode> iterator() {
        return Collections.emptyIterator();
    }

    public Node updateImmediateChild(ChildKey key, Node child) {
        return null;
    }

    public Node getImmediateChild(ChildKey key) {
        // Gives null, where the SDK gives EmptyNode for an absent child.
        return null;
    }

    public Node getChild(Path path) {
        return null;
    }
}
