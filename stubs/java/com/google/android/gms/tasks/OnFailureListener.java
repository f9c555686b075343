// Stand-in for Play services tasks' failure listener (called members only).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
