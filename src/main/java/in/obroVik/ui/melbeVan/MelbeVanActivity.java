/*
 * Hosts DifficultyLevelFragment in the suitable-word layout; leaving by either back route plays a
 * slide-right transition.
 */
package in.obroVik.ui.melbeVan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.dslen.obroVik.R;

import spencerstudios.com.bungeelib.Bungee;

import app.melbevan.DifficultyLevelFragment;

public final class MelbeVanActivity extends AppCompatActivity {
	@Override
	public boolean onSupportNavigateUp() {
		super.onBackPressed();
		Bungee.slideRight(this);
		return true;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Bungee.slideRight(this);
	}

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.activity_suitable_word);
		// The fragment is put into suitable_word_container, which activity_suitable_word has to
		// provide.
		this.getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.suitable_word_container, new DifficultyLevelFragment())
				.commit();
	}
}
