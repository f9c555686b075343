/*
 * populate copies the cursor's current row into the record field by field. The caller positions
 * the cursor first and passes the fields to scan.
 */
package records;

import android.database.Cursor;

import java.lang.reflect.Field;

import mapping.ColumnField;
import mapping.SkipField;

// A record read from a cursor row, one @ColumnField field per column.
public abstract class CursorRecord {
    public static void populate(CursorRecord record, Cursor cursor, Field[] fields) throws IllegalAccessException {
        for (Field field : fields) {
            ColumnField column = field.getAnnotation(ColumnField.class);
            // -1 means skip. That covers a field with no ColumnField, a field with a SkipField,
            // and a column the cursor lacks, for which getColumnIndex gives -1.
            int index = column == null || field.isAnnotationPresent(SkipField.class) ? -1 : cursor.getColumnIndex(column.columnName());
            // A null value leaves the field as it was, instead of writing null or zero.
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            field.setAccessible(true);
            if (field.getType() == long.class) {
                field.setLong(record, cursor.getLong(index));
            } else if (field.getType() == int.class) {
                field.setInt(record, cursor.getInt(index));
            } else {
                // Any other field type receives a String, so fields must be long, int, or able to
                // hold a String.
                field.set(record, cursor.getString(index));
            }
        }
    }
}
