/*
 * Maps rows of a prepared Room query into LoanProduct objects so the work can be handed off as a
 * Callable. The owning QueryDao supplies the database and the constructor supplies the query, and
 * call picks a path from kind. Every path looks up all thirty columns by name before any row is
 * read. Each path then closes the cursor and releases the query when it finishes. Both paths build
 * the thirty LoanProduct constructor arguments in one fixed order with the same conversions.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;

import app.product2.LoanProduct;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a product query against the database: {@code kind} 1 returns every row as a list,
 * any other value returns only the first row, or null if there is none.
 */
public final class TrackQuery implements Callable {
    /**
     * Chooses the result shape in call; it is set once in the constructor and never changes.
     */
    public final int kind;
    /**
     * Only its database field is used, as the target of every query this instance runs.
     */
    public final QueryDao dao;
    /**
     * Both read paths release this query in their finally blocks, so after one run the instance
     * holds a released query.
     */
    public final RoomSQLiteQuery statement;

    public TrackQuery(QueryDao queryDao, RoomSQLiteQuery statement, int i) {
        this.kind = i;
        this.dao = queryDao;
        this.statement = statement;
    }

    /**
     * Positions on the first row only, so any later rows are ignored, and an empty result gives
     * null.
     */
    public final LoanProduct findFirst() {
        QueryDao queryDao = this.dao;
        RoomSQLiteQuery statement = this.statement;
        // The false argument tells DBUtil not to copy the result into a memory-backed cursor, and
        // the null passes no cancellation signal.
        Cursor cursor = DBUtil.query(queryDao.database, statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a
            // query that does not project every one of these columns fails here even if it returns
            // no rows.
            int column0 = CursorUtil.getColumnIndexOrThrow(cursor, "_QGQyuAvGd7");
            int column1 = CursorUtil.getColumnIndexOrThrow(cursor, "_5BeAQs_GQ3LzuH");
            int column2 = CursorUtil.getColumnIndexOrThrow(cursor, "_XvxmvwqXE90qgaYyNSF_");
            int column3 = CursorUtil.getColumnIndexOrThrow(cursor, "_Ongn_JbG4Dd2");
            int column4 = CursorUtil.getColumnIndexOrThrow(cursor, "_GKgWmYKAwJkrlDH");
            int column5 = CursorUtil.getColumnIndexOrThrow(cursor, "_CffPkhiqc4b0LVnv");
            int column6 = CursorUtil.getColumnIndexOrThrow(cursor, "_Oh24do0LMjyF3G35kyM");
            int column7 = CursorUtil.getColumnIndexOrThrow(cursor, "_yNmTN0qufzYwGoUY");
            int column8 = CursorUtil.getColumnIndexOrThrow(cursor, "_XvKCMXWde01BIKCz8");
            int column9 = CursorUtil.getColumnIndexOrThrow(cursor, "_68to6dGi4nB");
            int column10 = CursorUtil.getColumnIndexOrThrow(cursor, "_6RpdiOZZetX");
            int column11 = CursorUtil.getColumnIndexOrThrow(cursor, "_ztNd49z0StclA8Cu1XK");
            int column12 = CursorUtil.getColumnIndexOrThrow(cursor, "_xdDHP9xxDJb");
            int column13 = CursorUtil.getColumnIndexOrThrow(cursor, "exejzfdgcvlxfyrtoxwdoaikij");
            int column14 = CursorUtil.getColumnIndexOrThrow(cursor, "epoqapwmelvyakvq");
            int column15 = CursorUtil.getColumnIndexOrThrow(cursor, "gxmzeaayzorxax");
            int column16 = CursorUtil.getColumnIndexOrThrow(cursor, "rfmqwujxxjtfxuvgzlotqbvaj");
            int column17 = CursorUtil.getColumnIndexOrThrow(cursor, "wdsdksowzshuwobtwdsd");
            int column18 = CursorUtil.getColumnIndexOrThrow(cursor, "exnhuqxcqfdjjx");
            int column19 = CursorUtil.getColumnIndexOrThrow(cursor, "_Kn6bnaIfBMpOjJOXcn");
            int column20 = CursorUtil.getColumnIndexOrThrow(cursor, "_9nn77anVxht4FIsmvWdS");
            int column21 = CursorUtil.getColumnIndexOrThrow(cursor, "_chAiIyLdRxAF4yzfbX");
            int column22 = CursorUtil.getColumnIndexOrThrow(cursor, "_PjS1oMqisz_NRSbyN");
            int column23 = CursorUtil.getColumnIndexOrThrow(cursor, "ukzczjqiosauxnrfr");
            int column24 = CursorUtil.getColumnIndexOrThrow(cursor, "ujixlfxqhabozyibfqfaqrfu");
            int column25 = CursorUtil.getColumnIndexOrThrow(cursor, "pmlatkwkhbwlxwywqd");
            int column26 = CursorUtil.getColumnIndexOrThrow(cursor, "zskcruywhhedebgz");
            int column27 = CursorUtil.getColumnIndexOrThrow(cursor, "uqveszjvzvaluusssmjkwgywjhyapc");
            int column28 = CursorUtil.getColumnIndexOrThrow(cursor, "yocgsendyadxtdnueqitldlsilnvlg");
            int column29 = CursorUtil.getColumnIndexOrThrow(cursor, "_9simkbImlepnmZO");
            LoanProduct product = null;
            if (cursor.moveToFirst()) {
                // Flags stored as integers are read as non-zero, so 0 gives false and 1 or 2 give
                // true. Columns checked with isNull turn SQL NULL into a Java null, and column 24
                // becomes a nullable Boolean by the same non-zero rule. Column 19 holds JSON text
                // that Gson parses into a raw List, so ["a","b"] yields two Strings while [1,2]
                // yields the Doubles 1.0 and 2.0.
                product = new LoanProduct(cursor.getLong(column0), cursor.getString(column1), cursor.getString(column2), cursor.getString(column3), cursor.getString(column4), cursor.getInt(column5) != 0, cursor.getInt(column6), cursor.getString(column7), cursor.getString(column8), cursor.getString(column9), cursor.getString(column10), cursor.getString(column11), cursor.getString(column12), cursor.isNull(column13) ? null : Integer.valueOf(cursor.getInt(column13)), cursor.getString(column14), cursor.isNull(column15) ? null : cursor.getString(column15), cursor.isNull(column16) ? null : cursor.getString(column16), cursor.getInt(column17) != 0, cursor.isNull(column18) ? null : cursor.getString(column18), new Gson().fromJson(cursor.getString(column19), java.util.List.class), cursor.getString(column20), cursor.getString(column21), cursor.getString(column22), cursor.getDouble(column23), cursor.isNull(column24) ? null : Boolean.valueOf(cursor.getInt(column24) != 0), cursor.isNull(column25) ? null : cursor.getString(column25), cursor.isNull(column26) ? null : Integer.valueOf(cursor.getInt(column26)), cursor.getString(column27), cursor.isNull(column28) ? null : Double.valueOf(cursor.getDouble(column28)), cursor.getString(column29));
            }
            return product;
        } finally {
            // The cursor is closed before the query is released. This finally runs whether mapping
            // returned or threw, for example when Gson rejects malformed JSON in column 19.
            cursor.close();
            statement.release();
        }
    }

    /**
     * The declared result is Object, so a caller must cast to LoanProduct for the single-row paths
     * and to ArrayList for kind 1.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        QueryDao queryDao = this.dao;
        RoomSQLiteQuery statement = this.statement;
        switch (i) {
            // Kind 0 and the default branch both delegate to findFirst, so only kind 1 reaches the
            // inline list mapping below.
            case 0:
                return findFirst();
            case 1:
                // Repeats the same query call and column lookup as findFirst, this time for the
                // list case.
                Cursor cursor = DBUtil.query(queryDao.database, statement, false, null);
                try {
                    int column0 = CursorUtil.getColumnIndexOrThrow(cursor, "_QGQyuAvGd7");
                    int column1 = CursorUtil.getColumnIndexOrThrow(cursor, "_5BeAQs_GQ3LzuH");
                    int column2 = CursorUtil.getColumnIndexOrThrow(cursor, "_XvxmvwqXE90qgaYyNSF_");
                    int column3 = CursorUtil.getColumnIndexOrThrow(cursor, "_Ongn_JbG4Dd2");
                    int column4 = CursorUtil.getColumnIndexOrThrow(cursor, "_GKgWmYKAwJkrlDH");
                    int column5 = CursorUtil.getColumnIndexOrThrow(cursor, "_CffPkhiqc4b0LVnv");
                    int column6 = CursorUtil.getColumnIndexOrThrow(cursor, "_Oh24do0LMjyF3G35kyM");
                    int column7 = CursorUtil.getColumnIndexOrThrow(cursor, "_yNmTN0qufzYwGoUY");
                    int column8 = CursorUtil.getColumnIndexOrThrow(cursor, "_XvKCMXWde01BIKCz8");
                    int column9 = CursorUtil.getColumnIndexOrThrow(cursor, "_68to6dGi4nB");
                    int column10 = CursorUtil.getColumnIndexOrThrow(cursor, "_6RpdiOZZetX");
                    int column11 = CursorUtil.getColumnIndexOrThrow(cursor, "_ztNd49z0StclA8Cu1XK");
                    int column12 = CursorUtil.getColumnIndexOrThrow(cursor, "_xdDHP9xxDJb");
                    int column13 = CursorUtil.getColumnIndexOrThrow(cursor, "exejzfdgcvlxfyrtoxwdoaikij");
                    int column14 = CursorUtil.getColumnIndexOrThrow(cursor, "epoqapwmelvyakvq");
                    int column15 = CursorUtil.getColumnIndexOrThrow(cursor, "gxmzeaayzorxax");
                    int column16 = CursorUtil.getColumnIndexOrThrow(cursor, "rfmqwujxxjtfxuvgzlotqbvaj");
                    int column17 = CursorUtil.getColumnIndexOrThrow(cursor, "wdsdksowzshuwobtwdsd");
                    int column18 = CursorUtil.getColumnIndexOrThrow(cursor, "exnhuqxcqfdjjx");
                    int column19 = CursorUtil.getColumnIndexOrThrow(cursor, "_Kn6bnaIfBMpOjJOXcn");
                    int column20 = CursorUtil.getColumnIndexOrThrow(cursor, "_9nn77anVxht4FIsmvWdS");
                    int column21 = CursorUtil.getColumnIndexOrThrow(cursor, "_chAiIyLdRxAF4yzfbX");
                    int column22 = CursorUtil.getColumnIndexOrThrow(cursor, "_PjS1oMqisz_NRSbyN");
                    int column23 = CursorUtil.getColumnIndexOrThrow(cursor, "ukzczjqiosauxnrfr");
                    int column24 = CursorUtil.getColumnIndexOrThrow(cursor, "ujixlfxqhabozyibfqfaqrfu");
                    int column25 = CursorUtil.getColumnIndexOrThrow(cursor, "pmlatkwkhbwlxwywqd");
                    int column26 = CursorUtil.getColumnIndexOrThrow(cursor, "zskcruywhhedebgz");
                    int column27 = CursorUtil.getColumnIndexOrThrow(cursor, "uqveszjvzvaluusssmjkwgywjhyapc");
                    int column28 = CursorUtil.getColumnIndexOrThrow(cursor, "yocgsendyadxtdnueqitldlsilnvlg");
                    int column29 = CursorUtil.getColumnIndexOrThrow(cursor, "_9simkbImlepnmZO");
                    // getCount sizes the list up front so adding rows never grows the backing
                    // array; for five rows the capacity starts at five.
                    ArrayList products = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits every row
                    // starting with the first. With no rows the loop is skipped and an empty list,
                    // not null, is returned.
                    while (cursor.moveToNext()) {
                        // Uses the same argument order and conversions as findFirst, so a change
                        // to one mapping has to be made in both places.
                        products.add(new LoanProduct(cursor.getLong(column0), cursor.getString(column1), cursor.getString(column2), cursor.getString(column3), cursor.getString(column4), cursor.getInt(column5) != 0, cursor.getInt(column6), cursor.getString(column7), cursor.getString(column8), cursor.getString(column9), cursor.getString(column10), cursor.getString(column11), cursor.getString(column12), cursor.isNull(column13) ? null : Integer.valueOf(cursor.getInt(column13)), cursor.getString(column14), cursor.isNull(column15) ? null : cursor.getString(column15), cursor.isNull(column16) ? null : cursor.getString(column16), cursor.getInt(column17) != 0, cursor.isNull(column18) ? null : cursor.getString(column18), new Gson().fromJson(cursor.getString(column19), java.util.List.class), cursor.getString(column20), cursor.getString(column21), cursor.getString(column22), cursor.getDouble(column23), cursor.isNull(column24) ? null : Boolean.valueOf(cursor.getInt(column24) != 0), cursor.isNull(column25) ? null : cursor.getString(column25), cursor.isNull(column26) ? null : Integer.valueOf(cursor.getInt(column26)), cursor.getString(column27), cursor.isNull(column28) ? null : Double.valueOf(cursor.getDouble(column28)), cursor.getString(column29)));
                    }
                    return products;
                } finally {
                    // The return at 166 leaves the try through this finally, so both cleanup steps
                    // run before the list reaches the caller, and control never falls through into
                    // default.
                    cursor.close();
                    statement.release();
                }
            default:
                return findFirst();
        }
    }
}
