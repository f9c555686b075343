// Stand-in for the Realtime Database's query spec: a path and its parameters (called members only).
package query;

import core.Path;

public final class QuerySpec {
    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT);
    }

    public boolean isDefault() {
        return params == QueryParams.DEFAULT;
    }
}
