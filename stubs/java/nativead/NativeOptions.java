// Stand-in for Google Mobile Ads (called members only).
package nativead;

public class NativeOptions extends o2.d_2 {
    public NativeOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends o2.d_2.a_2 {
    }
}
