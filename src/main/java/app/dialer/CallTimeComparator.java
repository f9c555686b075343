/*
 * Sorts call log entries by their timestamp so that the newest call comes first.
 */
package app.dialer;

import com.calrelio.indian.application.voice_caller_dialer.Activity.CallHistoryActivity;

import java.util.Comparator;

import model.CallLogEntry;

public final class CallTimeComparator implements Comparator {
    public static final CallTimeComparator INSTANCE = new CallTimeComparator();

    // Orders entries by call time, newest first
    @Override
    public final int compare(Object first, Object second) {
        CallLogEntry firstEntry = (CallLogEntry) first;
        CallLogEntry secondEntry = (CallLogEntry) second;
        int zero = CallHistoryActivity.CallLogLoadTask.ZERO;
        long time2 = secondEntry.timestamp;
        long time1 = firstEntry.timestamp;
        // Comparing the two longs instead of subtracting them avoids overflow. For example,
        // timestamps 200 and 100 give -1, so the entry at 200 sorts ahead of the one at 100.
        return time2 < time1 ? -1 : time2 == time1 ? 0 : 1;
    }
}
