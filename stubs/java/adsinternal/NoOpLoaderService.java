// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class NoOpLoaderService extends l3.eo {
    public NoOpLoaderService(NoOpLoaderStub stub) {
        super(stub);
    }
}
