package app.brilatia;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * One listener serves several buttons. Action 0 goes back, and every other value takes the reload
 * path.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final BrilaTiaFragment fragment;

    public NavigationClickListener(BrilaTiaFragment brilaTiaFragment, int action) {
        this.action = action;
        this.fragment = brilaTiaFragment;
    }

    // Action 0 goes back; any other action resets the options and loads new data.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BrilaTiaFragment fragment = this.fragment;
                ComponentActivity lifecycleActivity = fragment.getLifecycleActivity();
                // A detached fragment has no activity, so a back click then does nothing.
                if (lifecycleActivity != null) {
                    lifecycleActivity.onBackPressed();
                }
                return;
            }
            default: {
                BrilaTiaFragment fragment = this.fragment;
                // The options are reset before the reload is handed to uiScope.
                fragment.resetOptionViews();
                g0.a_2.n(fragment.uiScope, null, 0, new ReloadDataCoroutine(fragment, null), 3, null);
                return;
            }
        }
    }
}
