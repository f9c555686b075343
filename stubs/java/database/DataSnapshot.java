// Stand-in for the Realtime Database's snapshot of a node: its key, value and children.
package database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object node;

    public DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node == JSONObject.NULL ? null : node;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        // A JSON array is returned as is, not as the List the Realtime Database gives for
        // array-like data.
        if (!(node instanceof JSONObject)) {
            return node;
        }
        Map<String, Object> value = new LinkedHashMap<>();
        for (DataSnapshot child : getChildren()) {
            value.put(child.key, child.getValue());
        }
        return value;
    }

    public List<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String childKey = keys.next();
                children.add(new DataSnapshot(childKey, object.opt(childKey)));
            }
        }
        return children;
    }
}
