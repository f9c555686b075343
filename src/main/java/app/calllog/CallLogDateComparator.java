/*
 * Compares entries by their numeric timestamp field, larger value first, and returns zero on ties;
 * one shared stateless instance is exposed for reuse.
 */
package app.calllog;

import java.util.Comparator;

import model.CallLogEntry;

// Orders call log entries newest first.
public final class CallLogDateComparator implements Comparator<CallLogEntry> {

    public static final CallLogDateComparator INSTANCE = new CallLogDateComparator();

    @Override
    public int compare(CallLogEntry lhs, CallLogEntry rhs) {
        return lhs.timestamp > rhs.timestamp ? -1 : (lhs.timestamp < rhs.timestamp) ? 1 : 0;
    }
}
