// Stand-in for the Realtime Database's event registration (called members only).
package core;

import database.DataSnapshot;
import database.DatabaseAccessException;
import query.QuerySpec;

public abstract class EventRegistration {
    public boolean userInitiated;
    public ZombieEventManager zombieListener;

    public abstract QuerySpec getQuerySpec();

    public abstract EventRegistration clone(QuerySpec querySpec);

    public abstract void fireEvent(DataSnapshot snapshot);

    public abstract void fireCancelEvent(DatabaseAccessException error);

    // Nothing removes a registration here, so none is ever zombied.
    public boolean isZombied() {
        return false;
    }
}
