/*
 * Coroutine body that stores the fragment's context in DatabaseInitializer.appContext and then
 * reads DatabaseInitializer.Companion.instance. The assignment comes first so the context is
 * already set when that read creates the instance. The body never suspends.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.media.DatabaseInitializer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

/**
 * Launched from MenuFragment.onViewCreated in GlobalScope on Dispatchers.IO, so it
 * is not tied to the fragment's lifecycle.
 */
@DebugMetadata(c = "in.obroVik.ui.home.MenuFragment$onViewCreated$4", f = "MenuFragment.kt", l = {}, m = "invokeSuspend")
public final class MenuStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MenuFragment fragment;

    public MenuStartCoroutine(MenuFragment fragment, Continuation<? super MenuStartCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MenuStartCoroutine) (Continuation) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each copy keeps the same fragment reference with the new completion, and invoke runs it
        // at once.
        return (Continuation<Unit>) (Continuation) new MenuStartCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure; otherwise the result is ignored.
        ResultKt.throwOnFailure(result);
        // The context comes from the fragment's inflated view, so a call before onCreateView would
        // store null.
        DatabaseInitializer.appContext = fragment.getAppContext();
        // reading the holder creates the shared instance
        DatabaseInitializer instance = DatabaseInitializer.Companion.instance;
        return Unit.INSTANCE;
    }
}
