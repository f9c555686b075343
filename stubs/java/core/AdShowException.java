// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public class AdShowException extends Exception {
    public AdShowException(Throwable cause) {
        super(cause);
    }
}
