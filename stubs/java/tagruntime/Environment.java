// Stand-in for the tag runtime's environment (called members only).
package tagruntime;

public class Environment {
}
