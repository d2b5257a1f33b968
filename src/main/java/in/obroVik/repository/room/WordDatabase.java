/*
 * Declares the Room database that holds the Word entity at schema version 3 and exposes its DAO
 * through wordDao. Neither migration runs any SQL, so when they are supplied to the builder, files
 * at version 1 or 2 move up to 3 and keep their rows.
 */
package in.obroVik.repository.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import in.obroVik.pojos.Word;

import app.data.WordDao;

@Database(entities = {Word.class}, version = 3, exportSchema = false)
public abstract class WordDatabase extends RoomDatabase {

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // No schema changes.
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // No schema changes.
        }
    };

    public abstract WordDao wordDao();
}
