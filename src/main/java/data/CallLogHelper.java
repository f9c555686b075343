/*
 * Each getCallLogDao call makes a fresh inner DAO. The DAO uses this helper's context to query the
 * provider and hands the cursor and the CallLogRecord class to TaggedHolder.
 */
package data;

import android.content.Context;

import java.util.List;

import app.internal.TaggedHolder;

// Reads the device's call log into CallLogRecords.
public class CallLogHelper {
    private final Context context;

    public CallLogHelper(Context context) {
        this.context = context;
    }

    public CallLogDao getCallLogDao() {
        return new CallLogDao();
    }

    public class CallLogDao {
        @SuppressWarnings("unchecked")
        public List<CallLogRecord> getAllCallLogs() {
            // Null projection, selection and sort order ask for every column of every row, in the
            // provider's default order.
            return new TaggedHolder(context.getContentResolver().query(CallLogRecord.uri, null, null, null, null), CallLogRecord.class).readAll();
        }
    }
}
