/*
 * Inflates the main layout, then puts a new menu fragment into the main container only on a first
 * creation. setContentView must come first, or the container would not exist when the transaction
 * commits.
 */
package in.obroVik;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.home.MenuFragment;

import in.dslen.obroVik.R;

/**
 * The home screen: shows the menu of exercises ({@link MenuFragment}). The splash opens it, and
 * Back from the word-of-the-day screen returns to it.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // After a recreation the restored fragment is kept.
        if (bundle == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_container, new MenuFragment())
                    .commit();
        }
    }
}
