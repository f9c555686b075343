// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public interface ByteReader {
    int readUnsignedByte();

    void skipBytes(int count);

    int bytesLeft();

    void readInto(BitReader target, int count);
}
