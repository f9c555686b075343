// Stand-in for AndroidX SQLite's query interface (called members only).
package app.internal;

public interface SqlQuery {
    String getName();

    void bindArgs(SqlProgram program);
}
