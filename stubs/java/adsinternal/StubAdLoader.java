// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class StubAdLoader extends l3.eo {
    public StubAdLoader(StubAdLoaderBuilder stub) {
        super(stub);
    }
}
