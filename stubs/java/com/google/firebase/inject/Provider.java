// Stand-in for Firebase's component provider (called members only).
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
