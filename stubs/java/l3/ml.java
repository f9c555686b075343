// Stand-in for Google Mobile Ads (called members only).
package l3;

public class ml {
    public static final ml f = new ml();
    public final kl b = new kl();
}
