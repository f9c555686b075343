// Stand-in for Play Core's asset pack manager (called members only).
package common;

public interface PackManager {
}
