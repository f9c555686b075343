// Stand-in for the Realtime Database's reference to a node (called members only).
package database;

import core.Path;
import core.Repo;
import query.QueryParams;

public class Reference extends Query {
    public Reference(Repo repo, Path path) {
        super(repo, path, QueryParams.DEFAULT);
    }
}
