// Stand-in for the Realtime Database's value-listener registration (called members only).
package core;

import database.DataSnapshot;
import database.DatabaseAccessException;
import database.ValueListener;
import query.QuerySpec;

/**
 * No equals override here, unlike the Realtime Database, so registrations of one listener stay
 * distinct keys.
 */
public class ValueEventRegistration extends EventRegistration {
    private final Repo repo;
    private final ValueListener listener;
    private final QuerySpec querySpec;

    public ValueEventRegistration(Repo repo, ValueListener listener, QuerySpec querySpec) {
        this.repo = repo;
        this.listener = listener;
        this.querySpec = querySpec;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return querySpec;
    }

    @Override
    public EventRegistration clone(QuerySpec newQuerySpec) {
        return new ValueEventRegistration(repo, listener, newQuerySpec);
    }

    @Override
    public void fireEvent(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void fireCancelEvent(DatabaseAccessException error) {
        listener.onCancelled(error);
    }
}
