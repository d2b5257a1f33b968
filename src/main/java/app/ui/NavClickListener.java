/*
 * Handles two navigation clicks for RememberLetterFragment. Mode 0 performs a back press on the
 * host activity, and any other mode launches RememberLetterTask on the fragment's own coroutine
 * scope.
 */
package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

    public final class NavClickListener implements View.OnClickListener {
        /**
         * Any mode other than 0 takes the default branch.
         */
        public final int mode;
        public final RememberLetterFragment fragment;

        public NavClickListener(RememberLetterFragment fragment, int mode) {
            this.mode = mode;
            this.fragment = fragment;
        }


        @Override
        public final void onClick(View view) {
            switch (mode) {
                case 0:
                    Fragment host = this.fragment;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    // getActivity returns null once the fragment is detached, and the click then
                    // does nothing.
                    ComponentActivity lifecycleActivity = host.getActivity();
                    if (lifecycleActivity != null) {
                        lifecycleActivity.onBackPressed();
                        return;
                    }
                    return;
                default:
                    RememberLetterFragment owner = this.fragment;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // EmptyCoroutineContext adds nothing, so the task runs with the context of the
                    // fragment's scope.
                    BuildersKt.launch(owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RememberLetterTask(owner, null));
                    return;
            }
        }
    }
