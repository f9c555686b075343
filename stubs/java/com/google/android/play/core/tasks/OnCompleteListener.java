// Stand-in for Play Core's task completion listener (called members only).
package com.google.android.play.core.tasks;

public interface OnCompleteListener {
    void onComplete(Task<?> task);
}
