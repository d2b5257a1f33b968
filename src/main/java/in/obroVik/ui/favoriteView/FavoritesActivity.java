/*
 * Shows FavoritesFragment inside the favourites layout; the back key and toolbar up both close it
 * with a slide-right transition.
 */
package in.obroVik.ui.favoriteView;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.dslen.obroVik.R;

import favorites.FavoritesFragment;

import spencerstudios.com.bungeelib.Bungee;

public final class FavoritesActivity extends AppCompatActivity
{

    @Override
    public boolean onSupportNavigateUp() {
        // Skipping this class's own onBackPressed keeps the slide from being applied twice.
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

        this.setContentView(R.layout.activity_favorites);

        // replace runs on every onCreate, so after recreation a new fragment takes the place of
        // the restored one.
        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.right_wrong_container, new FavoritesFragment())
                .commit();
    }
}
