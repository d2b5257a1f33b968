package app.home;

import core.CoroutineLauncher;
import core.UnitValue;

import coroutines.SuspendContinuation;

import app.media.DatabaseInitializer;

import suspending.SuspendBlock;
import suspending.SuspendMetadata;

import functions.TwoArgFunction;

/**
 * Launched from MenuFragment.onViewCreated in GlobalScopeHolder.scope on IoDispatchers.io, so it
 * is not tied to the fragment's lifecycle.
 */
@SuspendMetadata(c = "in.obroVik.ui.home.MenuFragment$onViewCreated$4", f = "MenuFragment.kt", l = {}, m = "invokeSuspend")
public final class MenuStartCoroutine extends SuspendBlock implements TwoArgFunction {
    public final MenuFragment fragment;

    public MenuStartCoroutine(MenuFragment fragment, SuspendContinuation<? super MenuStartCoroutine> continuation) {
        super(2, (SuspendContinuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MenuStartCoroutine) create(p1, (SuspendContinuation<?>) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object value, SuspendContinuation<?> completion) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new MenuStartCoroutine(fragment, (SuspendContinuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.checkResult(result);
        // The context is stored before the holder's first read below, which creates the shared
        // instance.
        DatabaseInitializer.appContext = fragment.getAppContext();
        // reading the holder creates the shared instance
        DatabaseInitializer instance = DatabaseInitializer.Holder.instance;
        return UnitValue.INSTANCE;
    }
}
