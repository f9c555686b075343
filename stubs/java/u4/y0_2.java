// Stand-in for Google Mobile Ads (called members only).
package u4;

public class y0_2 extends logging.AdLog {
    public static void k(String message, Throwable cause) {
        error(message, cause);
    }

    public static void n(String message, Throwable cause) {
        warn(message, cause);
    }

    public static void p(String message, Throwable cause) {
        error(message, cause);
    }
}
