// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class RequestData extends l2.e_2 {
    public RequestData(RequestDataBuilder builder) {
        super(builder);
    }
}
