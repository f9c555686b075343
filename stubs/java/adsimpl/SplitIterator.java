// Stand-in for Mobile Ads' split iterator (called members only): yields the whole text as one part.
package adsimpl;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SplitIterator implements Iterator<String> {
    private CharSequence text;

    public SplitIterator(SplitStrategy strategy, TextSplitter splitter, CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return text != null;
    }

    @Override
    public String next() {
        if (text == null) {
            throw new NoSuchElementException();
        }
        String part = text.toString();
        text = null;
        return part;
    }
}
