// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
