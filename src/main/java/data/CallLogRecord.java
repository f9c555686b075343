/*
 * Each annotated field names its call log column, which CursorRecord.populate copies by
 * reflection. Getters expose the values, and the numeric call type is exposed only as a label.
 */
package data;

import android.net.Uri;
import android.provider.CallLog;

import mapping.ColumnField;
import mapping.SkipField;
import records.CursorRecord;

// One row of the device's call log.
public class CallLogRecord extends CursorRecord {
    /**
     * Without a ColumnField, populate never touches this field. CallLogHelper queries this URI.
     */
    @SkipField
    public static final Uri uri = CallLog.Calls.CONTENT_URI;
    @ColumnField(columnName = CallLog.Calls._ID)
    private long uid;
    @ColumnField(columnName = CallLog.Calls.NUMBER)
    private String phoneNumber;
    @ColumnField(columnName = CallLog.Calls.CACHED_NAME)
    private String personName;
    /**
     * The call's start, in milliseconds since the epoch.
     */
    @ColumnField(columnName = CallLog.Calls.DATE)
    private long startTime;
    /**
     * Declared as a String, so populate reads it with getString rather than as a number.
     */
    @ColumnField(columnName = CallLog.Calls.DURATION)
    private String duration;
    /**
     * Stays 0 when the column is null or absent, and getOutgoing maps 0 to null.
     */
    @ColumnField(columnName = CallLog.Calls.TYPE)
    private int type;

    public long getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPersonName() {
        return personName;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getDuration() {
        return duration;
    }

    // The call's kind as CallLogAdapter names its icons; null for the other kinds.
    public String getOutgoing() {
        switch (type) {
            case CallLog.Calls.INCOMING_TYPE:
                return "Incoming";
            case CallLog.Calls.OUTGOING_TYPE:
                return "Outgoing";
            case CallLog.Calls.MISSED_TYPE:
                return "Missed";
            default:
                return null;
        }
    }
}
