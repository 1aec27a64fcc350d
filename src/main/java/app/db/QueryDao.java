/*
 * Wraps a Room database together with the adapters built from it, and empties data by running the
 * statement held by adapter2 inside a transaction. The database is stored before the adapters are
 * built, and TrackQuery reads this database field to run its queries.
 */
package app.db;

import androidx.lifecycle.h1_2;

import app.db2.MultiEntityInsertAdapter;

import com.dorsanix.forms.AppDatabase;

import androidx.room.RoomDatabase;

public final class QueryDao {
    public final RoomDatabase database;

    public final MultiEntityInsertAdapter adapter;

    public final h1_2 converters = new h1_2();

    public final DeleteStatementAdapter adapter2;

    public QueryDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.adapter = new MultiEntityInsertAdapter(this, appDatabase, 2);
        new DeleteStatementAdapter(appDatabase, 0);
        this.adapter2 = new DeleteStatementAdapter(appDatabase, 1);
    }

    // Deletes every stored product in one transaction; the statement goes back to adapter2 even on failure.
    public final void clear() {
        // The statement is acquired before the transaction begins, so the outer finally releases
        // it even if beginTransaction, the update or endTransaction throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.adapter2.acquire();
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.adapter2.release(statement);
        }
    }
}
