/*
 * Hosts RightWrongFragment in the right-wrong layout; the back key and toolbar up both leave with
 * a slide-right transition.
 */
package in.obroVik.ui.rightWrong;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.dslen.obroVik.R;

import spencerstudios.com.bungeelib.Bungee;

import ui.rightWrong.RightWrongFragment;

public final class RightWrongActivity extends AppCompatActivity
{

    @Override
    public boolean onSupportNavigateUp() {
        // Calling the superclass directly avoids a second slide from this class's own override.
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

        this.setContentView(R.layout.activity_right_wrong);

        // replace on each creation puts a new fragment in place of any restored one.
        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.right_wrong_container, new RightWrongFragment())
                .commit();
    }
}
