// Stand-in for Play Core's task completion source (called members only).
package com.google.android.play.core.tasks;

public final class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();
}
