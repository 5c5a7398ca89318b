package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the persistence library's shared statement: compiles createQuery() once and reuses it while free. */
public abstract class SharedStatement {
    public final Database database;
    private final AtomicBoolean inUse = new AtomicBoolean();
    private volatile StatementWrapper shared;

    public SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    /** Returns the shared statement, or a fresh one while the shared one is in use. */
    public StatementWrapper acquire() {
        // Room also checks the thread here and throws IllegalStateException on the main thread
        // unless main-thread queries are allowed; this stub skips that check.
        if (!inUse.compareAndSet(false, true)) return database.compileStatement(createQuery());
        if (shared == null) shared = database.compileStatement(createQuery());
        return shared;
    }

    public void release(StatementWrapper statement) {
        if (statement == shared) inUse.set(false);
    }
}
