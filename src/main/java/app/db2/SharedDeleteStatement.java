/*
 * Holds a reusable DELETE with no WHERE clause, so executing it empties a whole table chosen by
 * kind; Room caches the compiled statement and lends it out through acquire and release, as
 * TransactionCallable does.
 */
package app.db2;

import com.dorsanix.forms.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class SharedDeleteStatement extends SharedSQLiteStatement {
    public final Object dao;
    // Selects which table this statement clears.
    public final int kind;

    public SharedDeleteStatement(Object obj, AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
        this.dao = obj;
    }

    @Override
    public final String createQuery() {
        // Kind 0 targets the table CacheDao reads and inserts into.
        switch (this.kind) {
            case 0:
                return "DELETE FROM _km4nRnC8Qc5V2COD7wEf";
            case 1:
                return "DELETE FROM _tZey7_vnXn8QqIxQ";
            default:
                return "DELETE FROM _DGCwWvAXEVV6p";
        }
    }
}
