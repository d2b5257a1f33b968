/*
 * Handles toolbar clicks for several screens, with the action chosen by an int mode fixed at
 * construction. Modes 0 and 2, and any other value, call onBackPressed on the activity hosting a
 * FavoritesFragment, a SearchFragment or an AlteTiaFragment respectively. Mode 1 starts
 * SearchActivity from a FavoritesFragment's context with a slide-left transition.
 */
package favorites;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import in.obroVik.ui.search.SearchActivity;
import app.search.SearchFragment;
import alteTia.AlteTiaFragment;

import spencerstudios.com.bungeelib.Bungee;

// Shared click handler for toolbar navigation; the mode selects which fragment owns the click
public final class NavigationClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Stored untyped and cast in onClick, so the mode must match the fragment type passed in, or
     * the cast throws ClassCastException.
     */
    public final Object target;

    public NavigationClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                Fragment fragment = (FavoritesFragment) target;
                ComponentActivity activity = fragment.getActivity();
                // getActivity is null once the fragment is detached, and the click is then
                // ignored.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 1: {
                FavoritesFragment fragment = (FavoritesFragment) target;
                Context context = fragment.getAppContext();
                // Uses the context saved by FavoritesFragment.onCreateView, so this throws if the
                // view was never created.
                context.startActivity(new Intent(context, SearchActivity.class));
                Bungee.slideLeft(context);
                break;
            }
            case 2: {
                Fragment fragment = (SearchFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            default: {
                Fragment fragment = (AlteTiaFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
}
