// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

public interface ByteReader {
    int bytesLeft();

    int readInt();

    int readUnsignedByte();
}
