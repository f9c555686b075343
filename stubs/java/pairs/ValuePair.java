// Stand-in for Google Mobile Ads SDK internals (called members only).
package pairs;

public class ValuePair {
    public Object first;
    public Object second;
}
