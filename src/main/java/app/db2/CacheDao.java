/*
 * Reads and clears one cached table through Room's coroutine helper. findFirst fetches at most one
 * row without a transaction, while clearAll runs TransactionCallable kind 0, which executes
 * deleteStatement, the DELETE built here for the same table findFirst reads.
 */
package app.db2;

import android.os.CancellationSignal;

import com.dorsanix.forms.AppDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import app.database.DatabaseTask;

public final class CacheDao {
    public final SharedDeleteStatement deleteStatement;
    public final RoomDatabase db;
    public final MultiEntityInsertAdapter insertAdapter;

    public CacheDao(AppDatabase appDatabase) {
        this.db = appDatabase;
        this.insertAdapter = new MultiEntityInsertAdapter(this, appDatabase, 0);
        this.deleteStatement = new SharedDeleteStatement(this, appDatabase, 0);
    }

    public final Object findFirst(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM _km4nRnC8Qc5V2COD7wEf LIMIT 1", 0);
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new DatabaseTask(this, 3, query), continuation);
    }

    public final Object clearAll(Continuation continuation) {
        // Passing true makes Room run the callable within a transaction.
        return CoroutinesRoom.execute(this.db, true, new TransactionCallable(0, this), continuation);
    }
}
