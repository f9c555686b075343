// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import java.util.List;

public class TrackFormat {
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    public TrackFormat(FormatBuilder builder) {
        sampleMimeType = builder.sampleMimeType;
        selectionFlags = builder.selectionFlags;
        language = builder.language;
        accessibilityChannel = builder.accessibilityChannel;
        initializationData = builder.initializationData;
    }
}
