// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public class BitReader {
    public BitReader(byte[] data, int limit, int offset) {
    }

    public int readBits(int count) {
        return 0;
    }

    public void skipBits(int count) {
    }
}
