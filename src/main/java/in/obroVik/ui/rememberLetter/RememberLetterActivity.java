/*
 * Hosts RememberLetterFragment in the remember-letter layout; both back paths close it with a
 * slide-right transition.
 */
package in.obroVik.ui.rememberLetter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.dslen.obroVik.R;

import spencerstudios.com.bungeelib.Bungee;

import app.ui.RememberLetterFragment;

public final class RememberLetterActivity extends AppCompatActivity
{

    @Override
    public boolean onSupportNavigateUp() {
        // Up reuses the superclass back behaviour directly, so the slide is not applied twice.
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

        this.setContentView(R.layout.activity_remember_letter);

        // The container id must exist in activity_remember_letter, or the commit fails to place
        // the fragment.
        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.remember_letter_container, new RememberLetterFragment())
                .commit();

    }
}
