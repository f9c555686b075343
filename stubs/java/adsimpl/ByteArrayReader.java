// Stand-in for Mobile Ads' byte array reader (called members only).
package adsimpl;

public class ByteArrayReader {
    public ByteArrayReader(byte[] data) {
    }
}
