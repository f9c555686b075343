// Stand-in for Mobile Ads' text splitter (called members only).
package adsimpl;

import java.util.Iterator;

public interface TextSplitter {
    Iterator<String> splitIterator(CharSequence text);
}
