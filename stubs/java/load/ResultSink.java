// Stand-in for Google Mobile Ads SDK internals (called members only).
package load;

public interface ResultSink {
    void deliver(Object result);
}
