// Stand-in for the tag runtime's expression (called members only).
package tagexpr;

import java.util.List;

import tagruntime.Environment;

public interface Expression {
    Value evaluate(Environment environment, List<Value> arguments);
}
