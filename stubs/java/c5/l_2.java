// Stand-in for Play Core's task (called members only).
package c5;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class l_2<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<a_2> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void a(a_2 listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        mainHandler.post(() -> listener.a(this));
    }

    public synchronized T b() {
        return result;
    }

    public synchronized boolean c() {
        return complete && exception == null;
    }

    public void e(T value) {
        complete(value, null);
    }

    protected void complete(T value, Exception error) {
        List<a_2> pending;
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
        for (a_2 listener : pending) {
            mainHandler.post(() -> listener.a(this));
        }
    }
}
