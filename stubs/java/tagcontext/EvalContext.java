// Stand-in for the tag runtime's evaluation context (called members only).
package tagcontext;

public class EvalContext {
    public Object state;
}
