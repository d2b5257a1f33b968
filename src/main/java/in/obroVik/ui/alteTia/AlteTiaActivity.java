/*
 * Hosts AlteTiaFragment in the favourites layout. Going back by key or toolbar opens MainActivity
 * with Bungee slide transitions and finishes this screen, rather than returning to whatever opened
 * it.
 */
package in.obroVik.ui.alteTia;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import alteTia.AlteTiaFragment;

import in.dslen.obroVik.R;
import in.obroVik.MainActivity;

import spencerstudios.com.bungeelib.Bungee;

public final class AlteTiaActivity extends AppCompatActivity
{

    @Override
    public void onBackPressed() {
        // A new MainActivity is started rather than popping back, so back always lands on the main
        // screen.
        this.startActivity(new Intent(this, MainActivity.class));
        Bungee.slideLeft(this);
        Bungee.slideRight(this);
        this.finish();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        this.setContentView(R.layout.activity_favorites);

        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.right_wrong_container, new AlteTiaFragment())
                .commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed through the overridden back handling, so it also leads to MainActivity.
        this.onBackPressed();
        return true;
    }
}
