/*
 * Suspension state for MisspelledWordFragment.setDataOnViews: it holds the owner, the value
 * delivered on resume, a label and one saved object, and on resume passes itself back to
 * setDataOnViews.
 */
package misspelled;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "in.obroVik.ui.misspelled.MisspelledWordFragment",
   f = "MisspelledWordFragment.kt",
   l = {78},
   m = "setDataOnViews"
)
public final class SetDataOnViewsContinuation extends ContinuationImpl {
   public final MisspelledWordFragment owner;
   public Object result;
   public int label;
   public Object savedState;

   public SetDataOnViewsContinuation(MisspelledWordFragment owner, Continuation<? super SetDataOnViewsContinuation> completion) {
      super((Continuation) completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the highest bit of label and keeps its lower bits, before re-entry.
      this.label |= Integer.MIN_VALUE;
      // Resumes by re-entering setDataOnViews with this continuation as its state.
      return this.owner.setDataOnViews(this);
   }
}
