// Stand-in for the tag runtime's context value (called members only).
package tagexpr;

import tagcontext.EvalContext;

public class ContextValue implements Value {
    private final EvalContext context;

    public ContextValue(EvalContext context) {
        this.context = context;
    }

    @Override
    public Object getValue() {
        return context;
    }
}
