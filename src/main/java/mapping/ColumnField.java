/*
 * RUNTIME retention lets populate find it by reflection, and the FIELD target restricts it to
 * fields.
 */
package mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Marks a field that CursorRecord.populate fills from the named cursor column.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ColumnField {
    String columnName();
}
