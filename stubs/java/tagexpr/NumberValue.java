// Stand-in for the tag runtime's number value (called members only).
package tagexpr;

public interface NumberValue extends Value {
}
