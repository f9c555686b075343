// Stand-in for the Realtime Database's task that adds a listener on the repo (called members only).
package database;

import core.EventRegistration;

public class RegisterListenerTask implements Runnable {
    private final Query query;
    private final EventRegistration registration;

    public RegisterListenerTask(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}
