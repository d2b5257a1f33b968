/*
 * Concrete Room database behind WordDatabase. createOpenHelper wires in a RoomOpenHelper delegate
 * that creates, drops, validates and opens the single vocab_word_table, while room_master_table
 * records the schema identity hash. createInvalidationTracker limits change tracking to that
 * table, clearAllTables empties it, and wordDao lazily builds one shared WordDaoImpl. The delegate
 * forwards to any registered RoomDatabase.Callback listeners only after its own table work, so
 * listeners always see tables that exist.
 */
package in.obroVik.repository.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.WordDao;
import app.data.WordDaoImpl;

public final class WordDatabase_Impl extends WordDatabase {
    /**
     * Volatile so that the unsynchronized null check in wordDao sees a fully published instance
     * written by another thread.
     */
    public volatile WordDao _wordDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 3, matching the @Database version. RoomOpenHelper
        // compares the hash stored in room_master_table with the two hash strings passed below and
        // rejects a database whose hash matches neither.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types and NOT NULL flags here must agree with the map in
                // onValidateSchema. favorite is the only nullable column, and id is a plain
                // primary key without autoincrement.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `vocab_word_table` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `wrong_attempt` TEXT NOT NULL, `right_attempt` TEXT NOT NULL, `option_one` TEXT NOT NULL, `option_one_hindi` TEXT NOT NULL, `option_two` TEXT NOT NULL, `option_two_hindi` TEXT NOT NULL, `option_three` TEXT NOT NULL, `option_three_hindi` TEXT NOT NULL, `option_four` TEXT NOT NULL, `option_four_hindi` TEXT NOT NULL, `word_correct_option` TEXT NOT NULL, `level` TEXT NOT NULL, `stage` TEXT NOT NULL, `description` TEXT NOT NULL, `english_example` TEXT NOT NULL, `hindi_example` TEXT NOT NULL, `type` TEXT NOT NULL, `favorite` INTEGER, `alteTia` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 with INSERT OR REPLACE keeps exactly one hash row, which is
                // overwritten rather than duplicated if the tables are created again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ec847534f063f9d24bd177ec3e15461')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: the table is dropped first, each registered
                // callback is then told through onDestructiveMigration, and the tables are created
                // again afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `vocab_word_table`");
                List _mCallbacks = mCallbacks;
                if (_mCallbacks != null) {
                    int _size = _mCallbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        ((Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a brand-new file, so callbacks can insert seed
                // rows into a table that already exists.
                List _mCallbacks = mCallbacks;
                if (_mCallbacks != null) {
                    int _size = _mCallbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        ((Callback) mCallbacks.get(_i)).onCreate(_db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database reference and the invalidation tracker are set before any callback
                // runs, so queries issued by those callbacks go through a ready tracker.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                List _mCallbacks = mCallbacks;
                if (_mCallbacks != null) {
                    int _size = _mCallbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        ((Callback) mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of vocab_word_table as 21 columns with no foreign keys
                // or indices. The third argument is the NOT NULL flag (false only for favorite),
                // and the fourth is the primary-key position (1 only for id).
                HashMap _columnsVocabWordTable = new HashMap(21);
                _columnsVocabWordTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsVocabWordTable.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("wrong_attempt", new TableInfo.Column("wrong_attempt", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("right_attempt", new TableInfo.Column("right_attempt", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("option_one", new TableInfo.Column("option_one", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("option_one_hindi", new TableInfo.Column("option_one_hindi", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("option_two", new TableInfo.Column("option_two", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("option_two_hindi", new TableInfo.Column("option_two_hindi", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("option_three", new TableInfo.Column("option_three", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("option_three_hindi", new TableInfo.Column("option_three_hindi", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("option_four", new TableInfo.Column("option_four", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("option_four_hindi", new TableInfo.Column("option_four_hindi", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("word_correct_option", new TableInfo.Column("word_correct_option", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("stage", new TableInfo.Column("stage", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("english_example", new TableInfo.Column("english_example", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("hindi_example", new TableInfo.Column("hindi_example", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsVocabWordTable.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1));
                _columnsVocabWordTable.put("alteTia", new TableInfo.Column("alteTia", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysVocabWordTable = new HashSet(0);
                HashSet _indicesVocabWordTable = new HashSet(0);
                TableInfo _infoVocabWordTable = new TableInfo("vocab_word_table", _columnsVocabWordTable, _foreignKeysVocabWordTable, _indicesVocabWordTable);
                TableInfo _existingVocabWordTable = TableInfo.read(_db, "vocab_word_table");
                // TableInfo equality compares columns, foreign keys and indices. A file whose
                // table differs, for example with favorite made NOT NULL, fails here, and the
                // message shows the expected and found shapes. RoomOpenHelper turns a false result
                // into an exception on open.
                if (!_infoVocabWordTable.equals(_existingVocabWordTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "vocab_word_table(in.obroVik.pojos.Word).\n Expected:\n" + _infoVocabWordTable + "\n Found:\n" + _existingVocabWordTable);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, "5ec847534f063f9d24bd177ec3e15461", "52cdcaf2ba2b61bf76cf28799f699a55");
        // The file name and the SQLite open-helper factory both come from the builder's
        // configuration, so this method contributes only the callback.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Only vocab_word_table is observed. With no shadow or view tables mapped, observers
        // registered for it are notified after writes to that table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vocab_word_table");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, since the delete, the checkpoint and VACUUM all
        // block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            // The delete commits as one unit. If execSQL throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `vocab_word_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed delete. The full WAL checkpoint writes pending pages into
            // the main file. VACUUM, which SQLite refuses inside a transaction, runs only when no
            // outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(WordDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist, so upgrades rely only on the Migration objects given to
        // the builder.
        return Arrays.asList();
    }

    @Override
    public WordDao wordDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists. The second
        // check inside synchronized stops two racing threads from each building a WordDaoImpl, so
        // every caller gets the same instance.
        if (_wordDao != null)
            return _wordDao;
        synchronized (this) {
            if (_wordDao == null)
                _wordDao = new WordDaoImpl(this);
            return _wordDao;
        }
    }
}
