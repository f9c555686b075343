// Stand-in for the tag runtime's number conversions (called members only).
package conversions;

public final class NumberConversions {
    public static int toInt(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
