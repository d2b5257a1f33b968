/*
 * Handles clicks for the quiz fragment, with the action chosen by the int passed at construction.
 * 0 triggers the activity's back press. Any other value disables the next-word button, counts an
 * attempt on the fragment's WordViewModel, calls resetScope and then launches NextWordCoroutine in
 * the fragment's scope.
 */
package app.melbevan;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.binding.layouts.QuizScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import app.viewmodel.WordViewModel;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionClickListener implements View.OnClickListener {

    public final MelbeVanFragment owner;

    public ActionClickListener(MelbeVanFragment owner, int i) {
        this.switching_field = i;
        this.owner = owner;
    }

    /**
     * Selects the click action; only 0 is tested, and every other value takes the next-word path.
     */
    public final int switching_field;

    @Override
    public final void onClick(final View view) {
        switch (this.switching_field) {
            case 0: {
                MelbeVanFragment fragment = this.owner;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                ComponentActivity lifecycleActivity = fragment.getActivity();
                // getActivity is null when the fragment is detached, and the click then does
                // nothing.
                if (lifecycleActivity != null) {
                    lifecycleActivity.onBackPressed();
                }
                break;
            }
            default: {
                MelbeVanFragment fragment = this.owner;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                QuizScreenBinding quizBinding = fragment.binding;
                if (quizBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Disabled before the coroutine is launched, so taps on the button no longer reach
                // this listener until other code enables it again.
                quizBinding.nextWord.setEnabled(false);

                WordViewModel model = fragment.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                ++model.attemptCount;
                fragment.resetScope();
                // resetScope runs first so the launch uses the scope the fragment holds after the
                // reset.
                BuildersKt.launch(fragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextWordCoroutine(fragment, null));
                break;
            }
        }
    }
}
