// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public class ProgramMapReader {
    public ProgramMapReader(StreamExtractor extractor, int id) {
    }
}
