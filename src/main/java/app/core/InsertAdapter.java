/*
 * Inserts one entity by having the subclass bind it to a shared statement and then executing the
 * insert.
 */
package app.core;

public abstract class InsertAdapter extends SharedStatement { public final void insert(Object entity) { StatementWrapper statement = acquire();
        try {
            bind(statement, entity);
            statement.delegate.executeInsert();
        } finally {
            // Runs even when bind or executeInsert throws, so the statement is always released.
            release(statement);
        } } public InsertAdapter(Database database) { super(database); } public abstract void bind(StatementWrapper statement, Object entity);
}
