// Stand-in for the Realtime Database's token provider and its result listener (called members only).
package com.google.firebase.database.connection;

public interface ConnectionAuthTokenProvider {
    interface GetTokenCallback {
        void onSuccess(String token);

        void onError(String error);
    }
}
