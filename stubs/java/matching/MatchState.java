// Stand-in for Google Mobile Ads SDK internals (called members only).
package matching;

import graph.GraphNode;

public class MatchState {
    public final GraphNode node;
    public final boolean active;

    public MatchState(GraphNode node, boolean active, boolean optional) {
        this.node = node;
        this.active = active;
    }
}
