// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import java.util.List;

public class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
