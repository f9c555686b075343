// Stand-in for Mobile Ads' lazy split result (called members only).
package adsimpl;

import java.util.Iterator;

public class SplitIterable implements Iterable<String> {
    private final TextSplitter splitter;
    private final CharSequence text;

    public SplitIterable(TextSplitter splitter, CharSequence text) {
        this.splitter = splitter;
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        return splitter.splitIterator(text);
    }
}
