// Stand-in for the Realtime Database's assertions (called members only).
package utilities;

public final class Assertions {
    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
