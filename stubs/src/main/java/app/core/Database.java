package app.core;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the persistence library's database: wraps an SQLiteDatabase and compiles statements on it. */
public class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public StatementWrapper compileStatement(String sql) {
        return new StatementWrapper(db.compileStatement(sql));
    }
}
