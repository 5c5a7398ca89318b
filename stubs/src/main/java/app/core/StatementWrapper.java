package app.core;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for the persistence library's statement: wraps a compiled SQLiteStatement. */
public final class StatementWrapper {
    public final SQLiteStatement delegate;

    public StatementWrapper(SQLiteStatement delegate) {
        this.delegate = delegate;
    }
}
