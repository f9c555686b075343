// Stand-in for Play services tasks' success listener (called members only).
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
