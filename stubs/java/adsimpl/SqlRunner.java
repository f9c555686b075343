// Stand-in for Mobile Ads' SQL statement runner (called members only).
package adsimpl;

import android.database.sqlite.SQLiteDatabase;

public class SqlRunner {
    public static void execute(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
