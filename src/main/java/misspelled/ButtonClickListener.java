package misspelled;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ButtonClickListener implements View.OnClickListener {
   public final int action;
   public final MisspelledWordFragment owner;

   public ButtonClickListener(MisspelledWordFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      // Action 0 goes back; every other value renews the scope and loads the next question.
      switch (this.action) {
         case 0: {
            Fragment fragment = this.owner;
            ComponentActivity activity = fragment.getActivity();
            // A detached fragment has no activity, and then the click does nothing.
            if (activity != null) {
               activity.onBackPressed();
            }
            break;
         }
         default: {
            MisspelledWordFragment fragment = this.owner;
            // The reset runs before the launch, so the next question starts in a fresh scope.
            fragment.resetScope();
            BuildersKt.launch(fragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextQuestionCoroutine(fragment, null));
         }
      }
   }
}
