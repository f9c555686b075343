// Stand-in for the Realtime Database's write tree (called members only): holds no writes.
package dbcore;

import java.util.List;

import snapshot.Node;

public class WriteTree {
    public final CompoundWrite visibleWrites = new CompoundWrite();

    public Node calcCompleteEventCache(Path path, Node serverCache, List<Long> writeIdsToExclude, boolean includeHiddenWrites) {
        return serverCache;
    }
}
