/*
 * Shows SearchFragment in the favourites layout, reusing its right_wrong_container; both back
 * paths close it sliding right.
 */
package in.obroVik.ui.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.dslen.obroVik.R;

import spencerstudios.com.bungeelib.Bungee;

import app.search.SearchFragment;

public final class SearchActivity extends AppCompatActivity
{

    @Override
    public boolean onSupportNavigateUp() {
        // Calling super here, not the override, keeps the slide to one per press.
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

        // The container id comes from activity_favorites, which this screen shares.
        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.right_wrong_container, new SearchFragment())
                .commit();
    }
}
