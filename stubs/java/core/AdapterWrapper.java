// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public class AdapterWrapper {
    public MediationAdapter adapter;

    public void applyShowFlag(boolean flag) {
    }
}
