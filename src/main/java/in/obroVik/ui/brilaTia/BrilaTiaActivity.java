/*
 * Hosts BrilaTiaFragment in the correct-founder layout; both the back key and the toolbar's up
 * arrow close the screen with a slide-right transition.
 */
package in.obroVik.ui.brilaTia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.dslen.obroVik.R;

import app.brilatia.BrilaTiaFragment;

import spencerstudios.com.bungeelib.Bungee;

public final class BrilaTiaActivity extends AppCompatActivity
{

    @Override
    public boolean onSupportNavigateUp() {
        // This calls the superclass directly rather than the override, so the slide is applied
        // once per up press.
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

        this.setContentView(R.layout.activity_correct_founder);

        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.correct_founder_container, new BrilaTiaFragment())
                .commit();
    }
}
