/*
 * Declares callbacks that pass either a node with its list, index and target, or a typed value
 * with an event handler.
 */
package app.util;

import java.util.List;

public interface Callback {
    void notifyItems(Node node, int index, List<Node> nodes, Node target);

    <T> void dispatch(T value, events.EventHandler handler);
}
