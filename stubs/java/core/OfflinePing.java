// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public class OfflinePing {
    public long timestamp;
    public String queryId;
    public String url;
    public int eventState;
}
