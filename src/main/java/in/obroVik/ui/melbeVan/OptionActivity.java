/*
 * Shows MelbeVanFragment for one level type. start puts the type into the intent under
 * KEY_LEVEL_TYPE, and onCreate copies it into the fragment's arguments under the same key. Leaving
 * slides right, which mirrors the slide-left played by start.
 */
package in.obroVik.ui.melbeVan;

import app.melbevan.MelbeVanFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import in.dslen.obroVik.R;

import java.util.Objects;

import spencerstudios.com.bungeelib.Bungee;

public final class OptionActivity extends AppCompatActivity
{

    /**
     * Entry point for this screen; the transition is applied right after the activity is started.
     */
    public static final void start(final Context context, final String s) {
        final Intent intent = new Intent(context, (Class) OptionActivity.class);
        intent.putExtra("KEY_LEVEL_TYPE", s);
        context.startActivity(intent);
        Bungee.slideLeft(context);
    }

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
        this.setContentView(R.layout.activity_option);

        final FragmentTransaction beginTransaction = this.getSupportFragmentManager()
                .beginTransaction();
        final String stringExtra = this.getIntent()
                .getStringExtra("KEY_LEVEL_TYPE");
        // An intent without the extra throws a NullPointerException here, so this screen must be
        // launched with KEY_LEVEL_TYPE set, as start does.
        Objects.requireNonNull(stringExtra);

        final MelbeVanFragment levelType = new MelbeVanFragment();
        final Bundle arguments = new Bundle();
        // Arguments are kept across recreation, so the fragment still finds its level type after
        // being restored.
        arguments.putString("KEY_LEVEL_TYPE", stringExtra);
        levelType.setArguments(arguments);
        beginTransaction.replace(R.id.option_container, (Fragment) levelType)
                .commit();
    }
}
