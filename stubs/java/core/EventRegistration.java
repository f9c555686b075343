// Stand-in for the Realtime Database's event registration (called members only).
package core;

import database.DataSnapshot;
import database.DatabaseAccessException;
import query.QuerySpec;

public abstract class EventRegistration {
    public boolean userInitiated;
    public ZombieEventManager zombieListener;
    private volatile boolean zombied;

    public abstract QuerySpec getQuerySpec();

    public abstract EventRegistration clone(QuerySpec querySpec);

    public abstract void fireEvent(DataSnapshot snapshot);

    public abstract void fireCancelEvent(DatabaseAccessException error);

    // A removed registration is zombied: it gets no more events.
    public void zombify() {
        zombied = true;
    }

    public boolean isZombied() {
        return zombied;
    }
}
