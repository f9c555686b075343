// Stand-in for Google Mobile Ads (called members only).
package ads;

public interface AdFailure {
}
