// Stand-in for the tag runtime's value (called members only).
package tagexpr;

public interface Value {
    Object getValue();
}
