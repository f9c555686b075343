// Stand-in for Play Core's task completion source (called members only).
package tasks;

public final class TaskSource<T> {
    public final PendingTask<T> task = new PendingTask<>();
}
