// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import android.util.SparseArray;

public class StreamExtractor {
    public final SparseArray<TableSectionReader> sectionReaders = new SparseArray<>();
    public int pendingPrograms;
}
