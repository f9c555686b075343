// Stand-in for the Realtime Database's query parameters (called members only).
package query;

public final class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams();
}
