/*
 * Handles the navigation buttons of the BrilaTia fragment: action 0 passes the back press to the
 * host activity, and any other action starts a fresh reload in the fragment's scope.
 */
package app.brilatia;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final BrilaTiaFragment fragment;

    public NavigationClickListener(BrilaTiaFragment brilaTiaFragment, int action) {
        this.action = action;
        this.fragment = brilaTiaFragment;
    }

    // Action 0 goes back; any other action resets the scope and loads new data.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BrilaTiaFragment fragment = this.fragment;
                ComponentActivity lifecycleActivity = fragment.getActivity();
                // getActivity is null when the fragment is detached; the click then does nothing.
                if (lifecycleActivity != null) {
                    lifecycleActivity.onBackPressed();
                }
                return;
            }
            default: {
                BrilaTiaFragment fragment = this.fragment;
                // The scope is reset before the reload is handed to it.
                fragment.resetScope();
                // EmptyCoroutineContext adds nothing, so the reload runs with the context of the
                // freshly reset scope.
                BuildersKt.launch(fragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadDataCoroutine(fragment, null));
                return;
            }
        }
    }
}
