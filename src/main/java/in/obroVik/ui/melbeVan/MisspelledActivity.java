/*
 * Hosts MisspelledWordFragment. Unlike its sibling screens, it does not override back, so both
 * exits use the default transition.
 */
package in.obroVik.ui.melbeVan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.dslen.obroVik.R;

import misspelled.MisspelledWordFragment;

public final class MisspelledActivity extends AppCompatActivity
{

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through onBackPressed so that both exits close the screen in the same way.
        this.onBackPressed();
        return true;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        this.setContentView(R.layout.activity_misspelled_word);

        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.misspelled_word_container, new MisspelledWordFragment())
                .commit();
    }
}
