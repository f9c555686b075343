// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

public final class CaptionParser {
    public static void parse(long timeUs, ByteReader data, SampleOutput[] outputs) {
    }
}
