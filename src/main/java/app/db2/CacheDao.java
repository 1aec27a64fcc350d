package app.db2;

import android.os.CancellationSignal;

import com.dorsanix.forms.AppDatabase;

import coroutines.Continuation;
import app.database.DatabaseTask;
import helpers.FragmentViewModelKt;
import storage.Database;
import storage.Statement;

public final class CacheDao {
    public final SharedDeleteStatement deleteStatement;
    public final Database db;
    public final MultiEntityInsertAdapter insertAdapter;

    /**
     * Kind 0 ties both the insert adapter and the delete statement to the same table that
     * findFirst reads.
     */
    public CacheDao(AppDatabase appDatabase) {
        this.db = appDatabase;
        this.insertAdapter = new MultiEntityInsertAdapter(this, appDatabase, 0);
        this.deleteStatement = new SharedDeleteStatement(this, appDatabase, 0);
    }

    public final Object findFirst(Continuation continuation) {
        // LIMIT 1 returns at most one row, and the query has no placeholders. A fresh
        // CancellationSignal is made for each call.
        Statement query = Statement.acquire(0, "SELECT * FROM _km4nRnC8Qc5V2COD7wEf LIMIT 1");
        return FragmentViewModelKt.executeQuery(this.db, new CancellationSignal(), new DatabaseTask(this, 3, query), continuation);
    }
}
