// Stand-in for Google Mobile Ads (called members only).
package ads;

public class Request extends l2.e_2 {
    public Request(Builder builder) {
        super(builder);
    }

    public static class Builder extends l2.e_2.a_2 {
    }
}
