/*
 * Wraps one of four DAOs' shared write statements in a Callable so Room's coroutine helper can run
 * it, with kind saying which DAO type target is. call dispatches to execute, which acquires the
 * DAO's statement, runs it once with executeUpdateDelete inside a database transaction, marks the
 * transaction successful, and returns Unit. Kind 0 is CacheDao from this package, kind 1 the
 * session CacheDao, kind 2 EntityRecordD, and any other value QueryDao.
 */
package app.db2;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.QueryDao;
import records.EntityRecordD;
import androidx.room.SharedSQLiteStatement;

public final class TransactionCallable implements Callable {
    // Selects which DAO type the target is.
    public final int kind;
    /**
     * The DAO instance; its actual class must match kind or the casts in execute throw
     * ClassCastException.
     */
    public final Object target;

    public TransactionCallable(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    // Runs the DAO's shared statement inside a transaction and releases it afterwards.
    public final Unit execute() {
        // Kept outside the try blocks so the outer finally can hand the statement back to the same
        // SharedSQLiteStatement it came from.
        SharedSQLiteStatement releaseFrom;
        switch (this.kind) {
            case 0:
                CacheDao cacheDao = (CacheDao) this.target;
                SharedSQLiteStatement cacheStatement = cacheDao.deleteStatement;
                releaseFrom = cacheDao.deleteStatement;
                // Acquired before the transaction starts; the outer try then guarantees release
                // even if beginTransaction or the update throws.
                SupportSQLiteStatement statement = cacheStatement.acquire();
                try {
                    ((CacheDao) this.target).db.beginTransaction();
                    // The inner finally always calls endTransaction; if executeUpdateDelete
                    // throws, setTransactionSuccessful is skipped and the delete is rolled back.
                    try {
                        statement.executeUpdateDelete();
                        ((CacheDao) this.target).db.setTransactionSuccessful();
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        // Returning from inside both try blocks still runs endTransaction first
                        // and release second, so the transaction ends before the statement is
                        // freed.
                        return unit;
                    } finally {
                        ((CacheDao) this.target).db.endTransaction();
                    }
                } finally {
                    releaseFrom.release(statement);
                }
            case 1:
                // Same sequence for the session CacheDao, using its updateAdapter statement and
                // its database field.
                app.session4.CacheDao cacheDao2 = (app.session4.CacheDao) this.target;
                SharedSQLiteStatement sessionStatement = cacheDao2.updateAdapter;
                releaseFrom = cacheDao2.updateAdapter;
                SupportSQLiteStatement statement2 = sessionStatement.acquire();
                try {
                    ((app.session4.CacheDao) this.target).database.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        ((app.session4.CacheDao) this.target).database.setTransactionSuccessful();
                        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                        return unit2;
                    } finally {
                        ((app.session4.CacheDao) this.target).database.endTransaction();
                    }
                } finally {
                    releaseFrom.release(statement2);
                }
            case 2:
                // EntityRecordD's deleteStatement runs under that record class's own database
                // field.
                EntityRecordD entityRecordD = (EntityRecordD) this.target;
                SharedSQLiteStatement recordStatement = entityRecordD.deleteStatement;
                releaseFrom = entityRecordD.deleteStatement;
                SupportSQLiteStatement statement3 = recordStatement.acquire();
                try {
                    ((EntityRecordD) this.target).database.beginTransaction();
                    try {
                        statement3.executeUpdateDelete();
                        ((EntityRecordD) this.target).database.setTransactionSuccessful();
                        kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                        return unit3;
                    } finally {
                        ((EntityRecordD) this.target).database.endTransaction();
                    }
                } finally {
                    releaseFrom.release(statement3);
                }
            default:
                // Fallback for every other kind, running QueryDao's adapter2 statement.
                QueryDao queryDao = (QueryDao) this.target;
                SharedSQLiteStatement queryStatement = queryDao.adapter2;
                releaseFrom = queryDao.adapter2;
                SupportSQLiteStatement statement4 = queryStatement.acquire();
                try {
                    ((QueryDao) this.target).database.beginTransaction();
                    try {
                        statement4.executeUpdateDelete();
                        ((QueryDao) this.target).database.setTransactionSuccessful();
                        kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                        return unit4;
                    } finally {
                        ((QueryDao) this.target).database.endTransaction();
                    }
                } finally {
                    releaseFrom.release(statement4);
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return execute();
            case 1:
                return execute();
            case 2:
                return execute();
            default:
                return execute();
        }
    }
}
