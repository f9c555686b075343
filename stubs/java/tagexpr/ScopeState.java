// Stand-in for the tag runtime's scope state (called members only).
package tagexpr;

public class ScopeState {
    @Override
    public ScopeState clone() {
        return new ScopeState();
    }
}
