// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public interface SectionPayloadHandler {
    void parsePatSection(ByteReader data);

    void onAdStateChanged(TimeAdjuster adjuster, ExtractorSink sink, TrackIdSource trackIds);
}
