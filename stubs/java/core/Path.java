// Stand-in for the Realtime Database's path of keys (called members only).
package core;

import java.util.ArrayList;
import java.util.List;

public final class Path {
    public static final Path EMPTY = new Path("");

    private final List<String> keys = new ArrayList<>();

    public Path(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public Path child(Path childPath) {
        Path path = new Path("");
        path.keys.addAll(keys);
        path.keys.addAll(childPath.keys);
        return path;
    }

    /**
     * Gives the last key as a String, where the Realtime Database's Path gives a ChildKey.
     */
    public String getBack() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
