package app.db;

import com.dorsanix.forms.AppDatabase;

import androidx.room.SharedSQLiteStatement;

/**
 * Deletes from the product table: kind 0 the row of one product id, any other kind every row.
 */
public final class DeleteStatementAdapter extends SharedSQLiteStatement {
    // Selects which delete this statement runs.
    public final int kind;

    public DeleteStatementAdapter(AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM _nmB8XuSn_qZEVF8 WHERE _QGQyuAvGd7 = ?";
            default:
                return "DELETE FROM _nmB8XuSn_qZEVF8";
        }
    }
}
