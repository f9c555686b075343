// Stand-in for Play Core's review request exception (called members only).
package playcore;

public final class RequestError extends Exception {
    public RequestError(int errorCode, int detail) {
        super("Review request failed: error " + errorCode + ", detail " + detail);
    }
}
