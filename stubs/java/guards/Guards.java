// Stand-in for Play Core's result checks (called members only).
package guards;

public final class Guards {
    public static void checkResult(Object result) {
        if (result == null) {
            throw new NullPointerException("result is null");
        }
    }
}
