// Stand-in for Play Core's task (called members only).
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /**
     * Returns void here; Play Core's addOnCompleteListener returns the Task for chaining.
     */
    public void addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        mainHandler.post(() -> listener.onComplete(this));
    }

    /**
     * Returns the stored value even before completion or after failure, where Play Core throws.
     */
    public synchronized T getResult() {
        return result;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public void setResult(T value) {
        complete(value, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    protected void complete(T value, Exception error) {
        List<OnCompleteListener> pending;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : pending) {
            mainHandler.post(() -> listener.onComplete(this));
        }
    }
}
