/*
 * Implements the pair DAO by hand against Room's runtime helpers. Each read acquires a pooled
 * RoomSQLiteQuery, binds its arguments and opens a Cursor through DBUtil. It then copies the rows
 * into pojos and, in a finally block, closes the cursor and releases the query. Blocking methods
 * first assert they are not inside a suspending transaction. Coroutine methods wrap the same
 * cursor work in a Callable passed to CoroutinesRoom.execute. The single write reuses one shared
 * compiled UPDATE statement. Nullable columns become null rather than 0 through isNull checks.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.obroVik.pojos.EnglishHindiPair;
import in.obroVik.pojos.EnglishWordInfo;
import in.obroVik.pojos.HindiWordInfo;
import in.obroVik.pojos.WordAttribute;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class PairDaoImpl implements PairDao {
    /**
     * Database used by every query here, and the target of the update's transaction calls.
     */
    public final RoomDatabase database;
    /**
     * Reusable compiled UPDATE. Each use must pair acquire with release so the same statement can
     * serve the next call.
     */
    public final SharedSQLiteStatement updateFavoriteStatement;

    public PairDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // createQuery supplies the SQL the shared statement compiles; its placeholder order fixes
        // the bind indexes used in updateFavorite.
        updateFavoriteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE hindienglishpair SET favorite=? WHERE id=?";
            }
        };
    }

    @Override
    public void updateFavorite(int colId, int favoriteValue) {
        // Room throws here if this blocking write is made while a suspending transaction is open.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = updateFavoriteStatement.acquire();
        // Bind order follows the SQL, not the parameters: favoriteValue fills ?1 and colId fills
        // ?2. Swapping them would write the id into favorite.
        acquire.bindLong(1, (long) favoriteValue);
        acquire.bindLong(2, (long) colId);
        // The write runs in a transaction. Room commits it and refreshes its observed tables when
        // endTransaction runs.
        this.database.beginTransaction();
        try {
            // The affected-row count is discarded, so an id that matches nothing changes no rows
            // and raises no error.
            acquire.executeUpdateDelete();
            // Skipped if executeUpdateDelete throws, in which case endTransaction rolls the write
            // back.
            this.database.setTransactionSuccessful();
        } finally {
            // The transaction ends before the statement is released, and both run even on failure
            // so the shared statement is never left acquired.
            this.database.endTransaction();
            updateFavoriteStatement.release(acquire);
        }
    }

    @Override
    public List<EnglishHindiPair> findFavoritePairs(int favorite) {
        // The second argument is the number of bind slots, which matches the one placeholder.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT id,eid,hid,rid,favorite from hindienglishpair where favorite=? ORDER BY eid ", 1);
        acquire.bindLong(1, (long) favorite);
        this.database.assertNotSuspendingTransaction();
        // The false flag uses the cursor directly instead of copying it; no cancellation signal is
        // given for this blocking read.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are read by their position in the SELECT list
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // id is read as a plain int and the other four columns become null for SQL NULL;
                // for example, row (5, 12, NULL, 3, 1) gives EnglishHindiPair(5, 12, null, 3, 1).
                arrayList.add(new EnglishHindiPair(query.getInt(0), query.isNull(1) ? null : Integer.valueOf(query.getInt(1)), query.isNull(2) ? null : Integer.valueOf(query.getInt(2)), query.isNull(3) ? null : Integer.valueOf(query.getInt(3)), query.isNull(4) ? null : Integer.valueOf(query.getInt(4))));
            }
            return arrayList;
        } finally {
            // Closing the cursor and returning the query to Room's pool happen even when row
            // mapping throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<EnglishHindiPair> findRandomPairs(int limit) {
        // Returns at most limit random rows: fewer when the table is smaller, and none for 0; in
        // SQLite a negative LIMIT means no upper bound.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from hindienglishpair ORDER BY RANDOM() LIMIT ?", 1);
        acquire.bindLong(1, (long) limit);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // SELECT * leaves the column order to the table, so each column is looked up by name;
            // a missing column throws here before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "hid");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "rid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new EnglishHindiPair(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3)), query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5))));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public WordAttribute findMeaningAttributes(int rid) {
        // Only the first row is mapped; when no row has this rid, the method returns null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from meaningattributes where rid=?", 1);
        acquire.bindLong(1, (long) rid);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "rid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "egrammar");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "id");
            WordAttribute wordAttribute = null;
            if (query.moveToFirst()) {
                // The argument order for this constructor is rid, egrammar, id, unlike the
                // id-first order of the word info types.
                wordAttribute = new WordAttribute(query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow)), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3));
            }
            return wordAttribute;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public EnglishWordInfo findEnglishWordInfo(int eId) {
        // Returns null when no row has this eid, and only the first row when several do.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from englishwordinfo where eid=?", 1);
        acquire.bindLong(1, (long) eId);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "eword");
            EnglishWordInfo englishWordInfo = null;
            if (query.moveToFirst()) {
                // EnglishWordInfo takes id, eid, eword in that order; eid and eword may be null.
                englishWordInfo = new EnglishWordInfo(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
            }
            return englishWordInfo;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public HindiWordInfo findHindiWordInfo(int hId) {
        // Same lookup as the English version but keyed on hid; returns null for no match.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from hindiwordinfo where hid=?", 1);
        acquire.bindLong(1, (long) hId);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "hid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "hword");
            HindiWordInfo hindiWordInfo = null;
            if (query.moveToFirst()) {
                hindiWordInfo = new HindiWordInfo(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
            }
            return hindiWordInfo;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Object findPairByEid(int eid, Continuation<? super EnglishHindiPair> continuation) {
        // The query is built and bound on the calling thread, but the cursor is opened only when
        // the Callable runs under CoroutinesRoom.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from hindienglishpair where eid =?", 1);
        acquire.bindLong(1, (long) eid);
        // CoroutinesRoom.execute ties this signal to the coroutine, so cancelling the coroutine
        // cancels the signal.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The false flag means no transaction wraps the read. The returned Object is either the
        // pair or Kotlin's suspension marker, with the value delivered later through the
        // continuation.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<EnglishHindiPair>() {
            @Override
            public EnglishHindiPair call() throws Exception {
                Cursor query = DBUtil.query(PairDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "hid");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "rid");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                    EnglishHindiPair pair = null;
                    // With no ORDER BY, when several rows share an eid, the row returned is
                    // whichever the cursor yields first.
                    if (query.moveToFirst()) {
                        pair = new EnglishHindiPair(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3)), query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)));
                    }
                    return pair;
                } finally {
                    query.close();
                    // The query is released inside call, after the cursor closes, so it stays
                    // acquired until the Callable has run.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findPairByHid(int hid, Continuation<? super EnglishHindiPair> continuation) {
        // Mirrors findPairByEid but filters on hid; it also returns null when nothing matches.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from hindienglishpair where hid =?", 1);
        acquire.bindLong(1, (long) hid);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<EnglishHindiPair>() {
            @Override
            public EnglishHindiPair call() throws Exception {
                Cursor query = DBUtil.query(PairDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "hid");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "rid");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                    EnglishHindiPair pair = null;
                    if (query.moveToFirst()) {
                        pair = new EnglishHindiPair(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3)), query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)));
                    }
                    return pair;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object searchHindiWords(String word, Continuation<? super List<HindiWordInfo>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from hindiwordinfo where hword  LIKE  ? || '%'", 1);
        // A null word binds SQL NULL. NULL || '%' is NULL and LIKE NULL matches nothing, so the
        // result is an empty list rather than an error.
        if (word == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, word);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Runs the prefix search off the caller's thread; the list reaches the caller through the
        // continuation.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<HindiWordInfo>>() {
            @Override
            public List<HindiWordInfo> call() throws Exception {
                Cursor query = DBUtil.query(PairDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "hid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "hword");
                    // The list is presized to the cursor's row count, and each row is mapped in
                    // cursor order, since the SQL has no ORDER BY.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new HindiWordInfo(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object searchEnglishWords(String word, Continuation<? super List<EnglishWordInfo>> continuation) {
        // SQLite's LIKE ignores case for ASCII letters by default, so "Ca" also finds "cat" and
        // "CAB".
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from englishwordinfo where eword  LIKE  ? || '%'", 1);
        // Null handling is the same as in the Hindi search: binding NULL yields an empty list.
        if (word == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, word);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<EnglishWordInfo>>() {
            @Override
            public List<EnglishWordInfo> call() throws Exception {
                Cursor query = DBUtil.query(PairDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "eword");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new EnglishWordInfo(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
