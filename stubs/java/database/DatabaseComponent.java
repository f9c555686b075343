// Stand-in for the Realtime Database's component: one instance per database URL (called members only).
package database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class DatabaseComponent {
    private final FirebaseApp app;
    private final Map<String, DatabaseInstance> instances = new HashMap<>();

    public DatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized DatabaseInstance instanceFor(String repoInfo) {
        DatabaseInstance instance = instances.get(repoInfo);
        if (instance == null) {
            instance = new DatabaseInstance(repoInfo, app);
            instances.put(repoInfo, instance);
        }
        return instance;
    }
}
