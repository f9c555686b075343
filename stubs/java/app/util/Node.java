// Stand-in for the node type of the merged SDK callback (called members only).
package app.util;

public interface Node {
}
