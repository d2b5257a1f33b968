/*
 * Hosts MultipleChoiceFragment in its own layout; back and toolbar up close it with a slide-right
 * transition.
 */
package in.obroVik.ui.multipleChoice;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.dslen.obroVik.R;

import spencerstudios.com.bungeelib.Bungee;

import quiz.ui.MultipleChoiceFragment;

public final class MultipleChoiceActivity extends AppCompatActivity {
    @Override
    public boolean onSupportNavigateUp() {
        // Calling the superclass here, not the override, keeps to one slide per up press.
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

        this.setContentView(R.layout.activity_multiple_choice);

        // The fragment is replaced on every creation, so a recreated activity ends up with a new
        // fragment.
        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.multiple_choice_container, new MultipleChoiceFragment())
                .commit();
    }
}
