// Stand-in for Play services tasks' task (called members only).
package com.google.android.gms.tasks;

public interface Task {
    Task addOnSuccessListener(OnSuccessListener listener);

    Task addOnFailureListener(OnFailureListener listener);
}
