/*
 * Runs the fragment's suspending setDataOnViews as a two-state machine: label 0 starts the call
 * and label 1 is the point where it resumes. create and invoke each build a fresh instance bound
 * to the same fragment, so every launch starts at label 0 and no instance is reused. The result is
 * Unit once setDataOnViews returns without suspending, or once its resumption succeeds.
 */
package misspelled;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine the next button launches in the fragment's scope: loads the next four words into
 * the option cards through setDataOnViews.
 */
public final class NextQuestionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final MisspelledWordFragment fragment;
   /**
    * Holds 0 before the first run and 1 once setDataOnViews has been started; any other value is
    * rejected by invokeSuspend.
    */
   public int label;

   public NextQuestionCoroutine(MisspelledWordFragment fragment, Continuation<? super NextQuestionCoroutine> completion) {
      super(2, (Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new NextQuestionCoroutine(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return new NextQuestionCoroutine(this.fragment, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.label) {
         case 0: {
            // A failure passed in at the start is rethrown before setDataOnViews is called.
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // If setDataOnViews suspends, this coroutine resumes here at label 1.
            Object loaded = this.fragment.setDataOnViews(this);
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return loaded;
            }
            break;
         }
         case 1: {
            // On resumption, a failure from setDataOnViews is rethrown here; otherwise the
            // coroutine completes with Unit.
            ResultKt.throwOnFailure(result);
            break;
         }
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
