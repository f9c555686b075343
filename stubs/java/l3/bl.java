// Stand-in for Google Mobile Ads (called members only).
package l3;

public class bl {
    public bl(int orientation) {
    }
}
