// Stand-in for Play Core's task (called members only).
package tasks;

public final class PendingTask<T> extends c5.l_2<T> {
    public void setException(Exception exception) {
        complete(null, exception);
    }

    public void addOnCompleteListener(c5.a_2 listener) {
        a(listener);
    }
}
