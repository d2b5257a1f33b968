/*
 * Concrete Room database for the four tables hindiwordinfo, meaningattributes, englishwordinfo and
 * hindienglishpair. createOpenHelper wraps a delegate that creates, drops and validates those
 * tables and forwards lifecycle events to registered callbacks. When the database opens, it is
 * stored, invalidation tracking starts, and then the callbacks run, so observers already see table
 * changes. pairDao lazily builds a single PairDaoImpl over this database, and clearAllTables
 * empties every table in one transaction off the main thread.
 */
package com.elneTra.repository.room_repository;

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

import app.data.PairDao;
import app.data.PairDaoImpl;

public final class MappingDatabase_Impl extends MappingDatabase {

    public static final int defaultValue = 0;

    /**
     * Volatile, so the double-checked locking in pairDao hands other threads a fully built DAO.
     */
    public volatile PairDao dao;

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps PairDao to an empty list, meaning the DAO needs no type converters.
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(PairDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public PairDao pairDao() {
        // Fast path without locking: once the DAO is set, it is never replaced.
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and taking the lock, so only one instance exists per
                // database.
                if (dao == null) {
                    dao = new PairDaoImpl(this);
                }
                return dao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction: if any statement throws,
            // setTransactionSuccessful is skipped and none of the rows are removed.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `hindiwordinfo`");
            writableDatabase.execSQL("DELETE FROM `meaningattributes`");
            writableDatabase.execSQL("DELETE FROM `englishwordinfo`");
            writableDatabase.execSQL("DELETE FROM `hindienglishpair`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits or rolls back. The full WAL checkpoint then copies logged
            // pages into the main file, and its cursor is closed at once because the result is not
            // read.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // opened by the caller is still active.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables and no views, so only the four
        // named tables are tracked.
        final HashMap<String, String> map = new HashMap<>(0);
        final HashMap<String, Set<String>> map2 = new HashMap<>(0);
        return new InvalidationTracker((RoomDatabase) this, map, map2, new String[]{
                "hindiwordinfo",
                "meaningattributes",
                "englishwordinfo",
                "hindienglishpair"
        });
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration databaseConfiguration) {
        // The delegate's version 3 matches the @Database version. The first string passed after
        // the delegate is the same identity hash that createAllTables writes into
        // room_master_table, and the open helper compares the stored value against these strings
        // to decide whether the schema on disk matches.
        final RoomOpenHelper delegate = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Every table uses IF NOT EXISTS and has a NOT NULL integer id as its primary key;
                // all other columns may be null.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `hindiwordinfo` (`id` INTEGER NOT NULL, `hid` INTEGER, `hword` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `meaningattributes` (`rid` INTEGER, `egrammar` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `englishwordinfo` (`id` INTEGER NOT NULL, `eid` INTEGER, `eword` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `hindienglishpair` (`id` INTEGER NOT NULL, `eid` INTEGER, `hid` INTEGER, `rid` INTEGER, `favorite` INTEGER, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 keeps one row holding the identity hash, and INSERT OR
                // REPLACE overwrites it instead of adding duplicates.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c2c7ed39294dfcef0053795b905e930')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used for destructive migration: all four tables are dropped, and then each
                // callback learns of it through onDestructiveMigration.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `hindiwordinfo`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `meaningattributes`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `englishwordinfo`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `hindienglishpair`");
                final List<? extends RoomDatabase.Callback> mCallbacks = MappingDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    // The size is read once before the loop, and callbacks are invoked in list
                    // order.
                    for (int size = MappingDatabase_Impl.this.mCallbacks.size(), i = 0; i < size; ++i) {
                        MappingDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase supportSQLiteDatabase) {
                final List<? extends RoomDatabase.Callback> mCallbacks = MappingDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    for (int size = MappingDatabase_Impl.this.mCallbacks.size(), i = 0; i < size; ++i) {
                        MappingDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase mDatabase) {
                // The database is stored and invalidation tracking is set up before the callbacks'
                // onOpen runs, so queries they make are already tracked.
                MappingDatabase_Impl.this.mDatabase = mDatabase;
                MappingDatabase_Impl.this.internalInitInvalidationTracker(mDatabase);
                final List<? extends RoomDatabase.Callback> mCallbacks = MappingDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    for (int size = MappingDatabase_Impl.this.mCallbacks.size(), i = 0; i < size; ++i) {
                        MappingDatabase_Impl.this.mCallbacks.get(i).onOpen(mDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops full-text-search sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Column arguments are name, type, notNull, primary key position, default value
                // and created-from. For example, id is ("INTEGER", notNull true, position 1),
                // while hid is nullable with position 0, meaning it is not part of the key.
                final HashMap<String, TableInfo.Column> map = new HashMap<>(3);
                map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map.put("hid", new TableInfo.Column("hid", "INTEGER", false, 0, null, 1));
                map.put("hword", new TableInfo.Column("hword", "TEXT", false, 0, null, 1));
                final TableInfo tableInfo = new TableInfo("hindiwordinfo", map, new HashSet<>(0), new HashSet<>(0));
                final TableInfo read = TableInfo.read(supportSQLiteDatabase, "hindiwordinfo");
                // TableInfo equality compares columns, foreign keys and indices. On a mismatch, a
                // false result with the expected and found descriptions marks the schema invalid,
                // and no further tables are checked.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "hindiwordinfo(in.obroVik.pojos.HindiWordInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // Same check for meaningattributes: nullable rid and egrammar, with id as the only
                // key column.
                final HashMap<String, TableInfo.Column> map2 = new HashMap<>(3);
                map2.put("rid", new TableInfo.Column("rid", "INTEGER", false, 0, null, 1));
                map2.put("egrammar", new TableInfo.Column("egrammar", "TEXT", false, 0, null, 1));
                map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final TableInfo tableInfo2 = new TableInfo("meaningattributes", map2, new HashSet<>(0), new HashSet<>(0));
                final TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "meaningattributes");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "meaningattributes(in.obroVik.pojos.WordAttribute).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // Same check for englishwordinfo, whose layout mirrors hindiwordinfo with eid and
                // eword.
                final HashMap<String, TableInfo.Column> map3 = new HashMap<>(3);
                map3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map3.put("eid", new TableInfo.Column("eid", "INTEGER", false, 0, null, 1));
                map3.put("eword", new TableInfo.Column("eword", "TEXT", false, 0, null, 1));
                final TableInfo tableInfo3 = new TableInfo("englishwordinfo", map3, new HashSet<>(0), new HashSet<>(0));
                final TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "englishwordinfo");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "englishwordinfo(in.obroVik.pojos.EnglishWordInfo).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // hindienglishpair has five columns: the key id plus the nullable eid, hid, rid
                // and favorite.
                final HashMap<String, TableInfo.Column> map4 = new HashMap<>(5);
                map4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map4.put("eid", new TableInfo.Column("eid", "INTEGER", false, 0, null, 1));
                map4.put("hid", new TableInfo.Column("hid", "INTEGER", false, 0, null, 1));
                map4.put("rid", new TableInfo.Column("rid", "INTEGER", false, 0, null, 1));
                map4.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, 1));
                final TableInfo tableInfo4 = new TableInfo("hindienglishpair", map4, new HashSet<>(0), new HashSet<>(0));
                final TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "hindienglishpair");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "hindienglishpair(in.obroVik.pojos.EnglishHindiPair).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // Reached only when all four tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7c2c7ed39294dfcef0053795b905e930", "8937f01650ddb489803a4f8b65e9fa7d");
        // The helper is named from the configuration and uses the delegate as its callback, so the
        // create, open, migrate and validate steps above run through it; the factory from the
        // configuration builds the actual helper.
        final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(delegate).build();
        final SupportSQLiteOpenHelper create = databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
        return create;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // There are no auto-migrations, so the supplied spec map is ignored and the list is always
        // empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set, because no auto-migration specs are needed.
        return new HashSet<>();
    }
}
