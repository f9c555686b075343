// Stand-in for AndroidX SQLite's framework program wrapper (called members only).
package framework;

import android.database.sqlite.SQLiteProgram;

import app.internal.SqlProgram;

public class FrameworkProgram implements SqlProgram {
    public SQLiteProgram delegate;
}
