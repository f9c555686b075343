// Stand-in for AndroidX SQLite's program interface (called members only).
package app.internal;

public interface SqlProgram {
}
