/*
 * Lazily creates and caches two Room databases, one per SQLite file, in static fields shared by
 * the whole process. Callers go through the provider instance. Each synchronized getter builds its
 * database on the first call and returns the cached object after that. Because of this, the
 * Context passed on later calls has no effect. The lock is the provider object, so two threads
 * cannot both build the same database.
 */
package app.data;

import android.content.Context;

import androidx.room.Room;

import com.elneTra.repository.room_repository.MappingDatabase;

import in.obroVik.repository.room.WordDatabase;

public final class DatabaseHolder {
    public static WordDatabase wordDatabase;
    public static MappingDatabase mappingDatabase;

    public static final Provider2 provider = new Provider2();

    public static final class Provider2 {
        public Provider2() {
        }

        public final synchronized WordDatabase getWordDatabase(Context context) {
            if (wordDatabase == null) {
                wordDatabase = Room.databaseBuilder(
                        context, WordDatabase.class, "vocal_db.sqlite"
                ).build();
            }
            return wordDatabase;
        }

        public final synchronized MappingDatabase getMappingDatabase(Context context) {
            if (mappingDatabase == null) {
                mappingDatabase = Room.databaseBuilder(
                        context, MappingDatabase.class, "mapping.sqlite"
                ).build();
            }
            return mappingDatabase;
        }
    }
}
