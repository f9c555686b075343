// Stand-in for Play Core's task completion source (called members only).
package c5;

public final class i_2 {
    public final l_2<Void> a = new l_2<>();
}
