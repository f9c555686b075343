// Stand-in for the Realtime Database's compound write (called members only): always empty.
package dbcore;

import snapshot.Node;
import utilities.ImmutableTree;

public class CompoundWrite {
    public final ImmutableTree writeTree = new ImmutableTree();

    public Node getCompleteNode(Path path) {
        return null;
    }

    public CompoundWrite childCompoundWrite(Path path) {
        return this;
    }

    public Node apply(Node node) {
        return node;
    }

    public boolean isEmpty() {
        return true;
    }
}
