// Stand-in for Play Core's state provider (called members only).
package common;

public interface StateProvider {
    void bindStrings(Object sink);
}
