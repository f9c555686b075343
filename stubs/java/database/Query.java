// Stand-in for the Realtime Database's query (called members only).
package database;

import core.Path;
import core.Repo;
import query.QueryParams;

public class Query {
    public final Repo repo;
    public final Path path;
    public final QueryParams params;

    public Query(Repo repo, Path path, QueryParams params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }
}
