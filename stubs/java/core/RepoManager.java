// Stand-in for the Realtime Database's repo factory (called members only).
package core;

import com.google.firebase.FirebaseApp;

import database.DatabaseInstance;

public final class RepoManager {
    /**
     * The app and database arguments are ignored here and only the URL reaches the Repo, whereas
     * the Realtime Database builds its repo with them.
     */
    public static Repo create(String repoInfo, FirebaseApp config, DatabaseInstance database) {
        return new Repo(repoInfo);
    }
}
