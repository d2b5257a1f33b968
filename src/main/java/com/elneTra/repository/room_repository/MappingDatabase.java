/*
 * Declares the Room database over four word tables at schema version 3, exposes the pair DAO that
 * reads and writes them, and supplies two manual migrations that step an older schema from version
 * 1 to 2 and then from 2 to 3.
 */
package com.elneTra.repository.room_repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import in.obroVik.pojos.EnglishHindiPair;
import in.obroVik.pojos.EnglishWordInfo;
import in.obroVik.pojos.HindiWordInfo;
import in.obroVik.pojos.WordAttribute;

import app.data.PairDao;

import kotlin.jvm.internal.Intrinsics;

@Database(entities = {
        HindiWordInfo.class,
        WordAttribute.class,
        EnglishWordInfo.class,
        EnglishHindiPair.class
}, version = 3, exportSchema = false)
public abstract class MappingDatabase extends RoomDatabase {

    public abstract PairDao pairDao();

    // The body only checks that the database argument is non-null and throws if it is null; it
    // runs no SQL, so the tables keep their version 1 shape.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNull(database, "database");
        }
    };

    // Same as the step above, for going from version 2 to 3.
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNull(database, "database");
        }
    };
}
