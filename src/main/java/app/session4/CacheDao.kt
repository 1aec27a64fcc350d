/*
 * A hand-written Room DAO for two tables. Two insert adapters map KycConfig and TermEntry fields
 * to statement parameters, a shared delete statement is kept alongside them, a clear runs in a
 * transaction, and a query reads back the first stored KycConfig row. Both inserts use INSERT OR
 * REPLACE, so writing a row that conflicts with a stored one overwrites it. The parameter indexes
 * in each bind must follow the column order in its SQL, and getFirstEntry reads the same column
 * names back.
 */
package app.session4

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.booking.KycConfig
import app.core5.TermEntry
import app.db2.SharedDeleteStatement
import app.db2.TransactionCallable
import com.dorsanix.forms.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** DAO of the stored KYC session row (_tZey7_vnXn8QqIxQ) and the term row (_OMlePrYBATeMrh_y). */
class CacheDao(appDatabase: AppDatabase) {
    @JvmField val database: RoomDatabase = appDatabase

    /**
     * The column list in createQuery fixes the bind indexes: 1 is the first listed column and 12
     * is _id.
     */
    @JvmField val optionAdapter = object : EntityInsertionAdapter<KycConfig>(appDatabase) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `_tZey7_vnXn8QqIxQ` (`_8MK7g48skLahxkG7`,`_s4toqrhbdB4BjBK4el`,`_0gBCapsYghAB2`,`_OrdVT_F2Pa6_YIrws`,`_oYSCoPsbH9`,`_jKtlkz1RxO`,`ocjxhaylaqjqvbflszkjwaugooktjo`,`__3cM1Jnnwjmj`,`izbayrbvczsmkpitowfxlxbjmdvo`,`sehtyyzmzchmytmbqpgk`,`_MBxYitHs63X0snkG`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: KycConfig) {
            statement.bindString(1, entity.kycProvider)
            statement.bindString(2, entity.providerKey)
            statement.bindString(3, entity.providerName)
            // SQLite has no boolean type, so isActive is stored as 1 or 0, and getFirstEntry reads
            // any nonzero value back as true.
            statement.bindLong(4, if (entity.isActive) 1L else 0L)
            statement.bindString(5, entity.title)
            statement.bindString(6, entity.subtitle)
            statement.bindString(7, entity.description)
            statement.bindString(8, entity.indexH5Url)
            statement.bindLong(9, entity.startTime)
            statement.bindLong(10, entity.lastUpdateTime)
            statement.bindString(11, entity.footer)
            // The Int id is widened because bindLong is the integer binder.
            statement.bindLong(12, entity.id.toLong())
        }
    }

    @JvmField val termAdapter = object : EntityInsertionAdapter<TermEntry>(appDatabase) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `_OMlePrYBATeMrh_y` (`_O_ZCL9vJyPkEXu8`,`_cvGaZR9C9uWKLhPXEi`,`_b5ro1HOe_klpug`,`acwhzojfcrkjesisgt`,`pxvrplcxccrxf`,`_wIKoUxOebZAh7Yx_`,`_id`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TermEntry) {
            statement.bindDouble(1, entity.firstWeight)
            statement.bindDouble(2, entity.secondWeight)
            statement.bindDouble(3, entity.thirdWeight)
            val rank = entity.rank
            // rank is nullable and bindLong cannot take null, so a null rank is stored as SQL
            // NULL.
            if (rank == null) statement.bindNull(4) else statement.bindLong(4, rank.toLong())
            statement.bindLong(5, entity.flags.toLong())
            statement.bindString(6, entity.term)
            statement.bindLong(7, entity.id.toLong())
        }
    }

    @JvmField val updateAdapter = SharedDeleteStatement(this, appDatabase, 1)

    suspend fun clearAll() {
        // The true flag makes Room run TransactionCallable inside a transaction, and the call
        // suspends until it finishes.
        CoroutinesRoom.execute(database, true, TransactionCallable(1, this))
    }

    /** The stored KYC session, or null while none is saved. */
    suspend fun getFirstEntry(): KycConfig? {
        // The second argument is the number of placeholders, 0 here. The statement comes from a
        // pool, so it must be released.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM _tZey7_vnXn8QqIxQ LIMIT 1", 0)
        // Cursor work runs on Dispatchers.IO, so callers may suspend here from the main thread.
        return withContext(Dispatchers.IO) {
            val cursor = query(database, statement, false, null)
            try {
                // An empty table gives null. With LIMIT 1 and no ORDER BY, the row returned when
                // several exist is whichever one SQLite yields first. A missing column makes
                // getColumnIndexOrThrow throw IllegalArgumentException.
                if (!cursor.moveToFirst()) null
                else KycConfig(
                    cursor.getString(getColumnIndexOrThrow(cursor, "_8MK7g48skLahxkG7")),
                    cursor.getString(getColumnIndexOrThrow(cursor, "_s4toqrhbdB4BjBK4el")),
                    cursor.getString(getColumnIndexOrThrow(cursor, "_0gBCapsYghAB2")),
                    cursor.getInt(getColumnIndexOrThrow(cursor, "_OrdVT_F2Pa6_YIrws")) != 0,
                    cursor.getString(getColumnIndexOrThrow(cursor, "_oYSCoPsbH9")),
                    cursor.getString(getColumnIndexOrThrow(cursor, "_jKtlkz1RxO")),
                    cursor.getString(getColumnIndexOrThrow(cursor, "ocjxhaylaqjqvbflszkjwaugooktjo")),
                    cursor.getString(getColumnIndexOrThrow(cursor, "__3cM1Jnnwjmj")),
                    cursor.getLong(getColumnIndexOrThrow(cursor, "izbayrbvczsmkpitowfxlxbjmdvo")),
                    cursor.getLong(getColumnIndexOrThrow(cursor, "sehtyyzmzchmytmbqpgk")),
                    cursor.getString(getColumnIndexOrThrow(cursor, "_MBxYitHs63X0snkG")),
                    cursor.getInt(getColumnIndexOrThrow(cursor, "_id"))
                )
            } finally {
                // Running in finally, this closes the cursor and returns the statement to the pool
                // after a row, after an empty result and when mapping throws.
                cursor.close()
                statement.release()
            }
        }
    }
}
