/*
 * Prepares the app's two SQLite databases. The constructor first copies each bundled database from
 * the assets into the app's database directory if it is missing, then builds a Room database over
 * each copy with its migrations. The static appContext must be set before the first construction,
 * which happens when Companion is initialized; if it is null, the constructor throws before
 * anything is copied.
 */
package app.media;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import androidx.room.Room;

import com.elneTra.repository.room_repository.MappingDatabase;

import in.obroVik.repository.room.WordDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class DatabaseInitializer {

	public static Context appContext;

	// Copies the bundled database from the assets when it is not on disk yet.
	public final void copyAssetIfMissing(Context context, String dataBaseName) {
		Objects.requireNonNull(context);
		File dbFile = context.getDatabasePath(dataBaseName);

		// An existing file is left as it is, even if the bundled asset differs from it.
		if (!dbFile.exists()) {

			File parentFile = dbFile.getParentFile();

			if (parentFile != null) {
				// The database directory may not exist yet on a fresh install, and
				// FileOutputStream would fail without it.
				parentFile.mkdirs();
			}

			AssetManager assets = context.getAssets();

			// Both streams are closed however the copy ends.
			try (InputStream inputStream = assets.open(dataBaseName);
				 OutputStream outputStream = new FileOutputStream(dbFile)) {
				byte[] buffer = new byte[8192];

				// read returns -1 at the end of the stream; the > 0 test also stops the loop on a
				// zero-length read.
				for (int length = 0; (length = inputStream.read(buffer, 0, 8192)) > 0; ) {
					outputStream.write(buffer, 0, length);
				}

				outputStream.flush();

			} catch (IOException ioException) {
				Log.d("g", "Failed to open file", ioException);
				ioException.printStackTrace();
			}

		}

	}

	public static final  class Companion {

		public static final Companion INSTANCE = null;

		public static final DatabaseInitializer instance = new DatabaseInitializer();
	}

	public DatabaseInitializer() {
		Context context = appContext;
		this.copyAssetIfMissing(context, "vocal_db.sqlite");
		this.copyAssetIfMissing(context, "mapping.sqlite");
		context = appContext;
		Objects.requireNonNull(context);

		// The name passed to Room matches the copied asset, so Room opens the copied file instead
		// of creating a new empty one.
		Room.databaseBuilder(context, WordDatabase.class, "vocal_db.sqlite")
				.addMigrations(WordDatabase.MIGRATION_1_2, WordDatabase.MIGRATION_2_3)
				.build();

		context = appContext;
		Objects.requireNonNull(context);

		Room.databaseBuilder(context, MappingDatabase.class, "mapping.sqlite")
				.addMigrations(MappingDatabase.MIGRATION_1_2, MappingDatabase.MIGRATION_2_3)
				.build();
	}
}
