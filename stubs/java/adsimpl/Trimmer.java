// Stand-in for Mobile Ads' split part trimmer (called members only).
package adsimpl;

public class Trimmer {
    public static final Trimmer DEFAULT = new Trimmer();
}
