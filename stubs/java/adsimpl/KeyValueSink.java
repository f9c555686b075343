// Stand-in for Mobile Ads' key-value sink (called members only).
package adsimpl;

public interface KeyValueSink {
    void put(String key, String value);
}
