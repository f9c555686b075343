// Stand-in for the Realtime Database's path (called members only).
package dbcore;

import java.util.ArrayList;
import java.util.List;

import snapshot.ChildKey;

public class Path {
    private final List<ChildKey> keys;

    public Path(ChildKey key) {
        this(List.of(key));
    }

    private Path(List<ChildKey> keys) {
        this.keys = keys;
    }

    public Path child(ChildKey key) {
        return append(new Path(key));
    }

    public Path append(Path other) {
        List<ChildKey> all = new ArrayList<>(keys);
        all.addAll(other.keys);
        return new Path(all);
    }
}
