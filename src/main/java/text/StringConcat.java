/*
 * Appends middle, then end, to the caller's builder and returns the full text.
 */
package text;

public final class StringConcat {
    public static String build(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
