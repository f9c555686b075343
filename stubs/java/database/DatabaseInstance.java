// Stand-in for the Realtime Database's database instance (called members only).
package database;

import com.google.firebase.FirebaseApp;

import core.Repo;

public class DatabaseInstance {
    public final String repoInfo;
    public final FirebaseApp config;
    public Repo repo;

    public DatabaseInstance(String repoInfo, FirebaseApp config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}
