// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class AdsClientRegistry {
    public static final AdsClientRegistry INSTANCE = new AdsClientRegistry();
    public final ClientApiBroker clientApiBroker = new ClientApiBroker();
}
