// Stand-in for the Realtime Database's empty node (called members only).
package snapshot;

public class EmptyNode extends Node {
    public static final EmptyNode INSTANCE = new EmptyNode();
}
