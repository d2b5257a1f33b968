/*
 * Routes clicks for several controls of a MultipleChoiceFragment through one listener class, with
 * the branch chosen by the index fixed at construction. Index 0 goes back through the hosting
 * activity, indices 1 to 4 each pass one option checkbox to the fragment's onOptionChecked, and
 * any other index starts the fragment's SubmitCoroutine. The fragment's binding must be set before
 * a checkbox click arrives.
 */
package quiz.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.binding.layouts.CheckboxQuizBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the fragment's buttons this listener handles.
    public final int index;
    /**
     * The fragment whose binding, activity and handlers every branch reads at click time, not at
     * construction.
     */
    public final MultipleChoiceFragment owner;

    /**
     * The index is not range-checked, so a value outside 0 to 4 lands in the default branch rather
     * than failing here.
     */
    public ActionClickListener(MultipleChoiceFragment owner, int i) {
      this.index = i;
      this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
      switch (index) {
        case 0:
          Fragment fragment = owner;
          // checkNotNullParameter throws if owner is null, before the activity is read.
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          ComponentActivity lifecycleActivity = fragment.getActivity();
          // getActivity returns null once the fragment is detached, and the click is then ignored
          // instead of throwing.
          if (lifecycleActivity != null) {
            lifecycleActivity.onBackPressed();
          }
          break;
        // Index 1 maps to optionTwoCheckBox, 2 to optionFour, 3 to optionThree and 4 to optionOne,
        // so the index order does not follow the checkbox names.
        case 1:
          MultipleChoiceFragment fragment3 = owner;
          Intrinsics.checkNotNullParameter(fragment3, "this$0");
          CheckboxQuizBinding binding = fragment3.binding;
          if (binding != null) {
            fragment3.onOptionChecked(binding.optionTwoCheckBox);
          } else {
            // throwUninitializedProperty always throws, so the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
          }
          break;
        case 2:
          MultipleChoiceFragment fragment5 = owner;
          Intrinsics.checkNotNullParameter(fragment5, "this$0");
          CheckboxQuizBinding binding2 = fragment5.binding;
          if (binding2 != null) {
            fragment5.onOptionChecked(binding2.optionFourCheckBox);
          } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
          }
          break;
        case 3:
          MultipleChoiceFragment fragment7 = owner;
          Intrinsics.checkNotNullParameter(fragment7, "this$0");
          CheckboxQuizBinding binding3 = fragment7.binding;
          if (binding3 != null) {
            fragment7.onOptionChecked(binding3.optionThreeCheckBox);
          } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
          }
          break;
        case 4:
          MultipleChoiceFragment fragment9 = owner;
          Intrinsics.checkNotNullParameter(fragment9, "this$0");
          CheckboxQuizBinding binding4 = fragment9.binding;
          if (binding4 != null) {
            fragment9.onOptionChecked(binding4.optionOneCheckBox);
          } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
          }
          break;
        // Any index other than 0 to 4, negatives included, launches SubmitCoroutine in GlobalScope
        // with an empty context and default start, passing null as its second argument.
        default:
          MultipleChoiceFragment fragment11 = owner;
          Intrinsics.checkNotNullParameter(fragment11, "this$0");
          BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCoroutine(fragment11, null));
      }
    }
  }
