// Stand-in for Firebase's deferred component provider (called members only).
package com.google.firebase.inject;

public interface Deferred<T> {
    void whenAvailable(DeferredHandler handler);

    interface DeferredHandler {
        void handle(Provider provider);
    }
}
