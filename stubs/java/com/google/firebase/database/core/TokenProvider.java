// Stand-in for the Realtime Database's token provider interface (called members only).
package com.google.firebase.database.core;

import java.util.concurrent.ExecutorService;

public interface TokenProvider {
    void addTokenChangeListener(ExecutorService executor, TokenChangeListener listener);

    void getToken(boolean forceRefresh, GetTokenCompletionListener callback);

    interface GetTokenCompletionListener {
    }

    interface TokenChangeListener {
    }
}
