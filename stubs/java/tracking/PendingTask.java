// Stand-in for Google measurement SDK internals (called members only).
package tracking;

public interface PendingTask extends Runnable {
}
