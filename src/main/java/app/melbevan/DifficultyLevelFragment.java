/*
 * Shows the difficulty screen: it inflates the data-binding layout, makes the toolbar arrow go
 * back and wires five level buttons to LevelClickListener, which reads this fragment's context and
 * MediaPlayer. The lifecycle fills this shared state in order: onCreateView stores the binding,
 * and onViewCreated replaces the coroutine scope and launches a main-dispatcher coroutine that
 * attaches the button listeners. onActivityCreated stores the view's context, and onResume creates
 * the player that onPause stops and releases. Fields are read through null checks that throw
 * UninitializedPropertyAccessException when the lifecycle step that sets them has not yet run.
 */
package app.melbevan;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.layouts.DifficultyLevelBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import viewmodels.DifficultyViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DifficultyLevelFragment extends Fragment {
    public static final int defaultIndex = 0;

    /**
     * Set in onActivityCreated from the root view's context and read through requireAppContext.
     */
    public Context context;

    /**
     * Set in onCreateView before onViewCreated runs; every read checks for null and throws
     * UninitializedPropertyAccessException naming the field.
     */
    public DifficultyLevelBinding binding;

    /**
     * A new player is made in each onResume and released in onPause; LevelClickListener plays its
     * click sound through whichever player this field holds.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Main-dispatcher scope whose parent job is job, so cancelling the scope cancels every
     * coroutine launched in it.
     */
    public CoroutineScope scope;

    public CompletableJob job;

    /**
     * Builds a starting scope with RetryExceptionHandler so scope is set from construction;
     * onViewCreated cancels it and builds the one used for the button setup.
     */
    public DifficultyLevelFragment() {
        CompletableJob newJob = this.job = JobKt.Job(null);
        CoroutineContext coroutineContext = Dispatchers.getMain().plus(newJob);
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(new RetryExceptionHandler(key)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = this.getView();
        // getView is set here because onCreateView has already returned the inflated root;
        // checkNotNull throws if it had not.
        Intrinsics.checkNotNull(rootView);
        Context viewContext = rootView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(viewContext, "view!!.context");
        this.context = viewContext;
        DifficultyViewModel viewModel = new ViewModelProvider(this).get(DifficultyViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayer player = this.mediaPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        // stop is called only while playing; reset and release run in every case, after which this
        // player cannot be reused, so onResume must make a new one.
        if (player.isPlaying()) {
            player.stop();
        }
        player.reset();
        player.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaPlayer player = new MediaPlayer();
        player.setLooping(false);
        this.mediaPlayer = player;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Replace the scope with a fresh one; on failure build it again with the fallback handler
        try {
            // Cancelling first stops any coroutine still pending in the old scope, such as a
            // button setup from an earlier view of this fragment, before the field is replaced.
            CoroutineScopeKt.cancel(this.scope, null);
            CompletableJob newJob = this.job = JobKt.Job(null);
            CoroutineContext coroutineContext = Dispatchers.getMain().plus(newJob);
            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
            this.scope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(new ExceptionLogHandler(key)));
        } catch (Exception e) {
            // If cancelling or building throws, the error is printed and the scope is built again
            // with FallbackExceptionHandler, so a scope with a fresh job is still set.
            new Exception(e).printStackTrace();
            CompletableJob newJob = this.job = JobKt.Job(null);
            CoroutineContext coroutineContext = Dispatchers.getMain().plus(newJob);
            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
            this.scope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(new FallbackExceptionHandler(key)));
        }
        DifficultyLevelBinding levelBinding = this.binding;
        if (levelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 0 makes the toolbar's navigation arrow act as the back button.
        levelBinding.toolbar.setNavigationOnClickListener(new LevelClickListener(this, 0));

        // Coroutine body that attaches LevelClickListener indexes 1 to 5 to the beginner,
        // intermediate, advance, expert and super hero buttons, on the main dispatcher of scope
        // where views may be touched.
        @DebugMetadata(c = "in.obroVik.ui.melbeVan.DifficultyLevelFragment$onViewCreated$2", f = "DifficultyLevelFragment.kt", l = {}, m = "invokeSuspend")
        final class ButtonSetupBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object value, Object completion) {
                // Runs a fresh copy's body directly and returns Unit rather than the body's
                // result.
                ButtonSetupBlock block = new ButtonSetupBlock((Continuation) completion);
                Unit unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                DifficultyLevelBinding beginnerBinding = DifficultyLevelFragment.this.binding;
                if (beginnerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                beginnerBinding.beginnerButton.setOnClickListener(new LevelClickListener(DifficultyLevelFragment.this, 1));
                DifficultyLevelBinding intermediateBinding = DifficultyLevelFragment.this.binding;
                if (intermediateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                intermediateBinding.intermediateButton.setOnClickListener(new LevelClickListener(DifficultyLevelFragment.this, 2));
                DifficultyLevelBinding advanceBinding = DifficultyLevelFragment.this.binding;
                if (advanceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                advanceBinding.advanceButton.setOnClickListener(new LevelClickListener(DifficultyLevelFragment.this, 3));
                DifficultyLevelBinding expertBinding = DifficultyLevelFragment.this.binding;
                if (expertBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                expertBinding.expertButton.setOnClickListener(new LevelClickListener(DifficultyLevelFragment.this, 4));
                DifficultyLevelBinding superHeroBinding = DifficultyLevelFragment.this.binding;
                if (superHeroBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                superHeroBinding.superHeroButton.setOnClickListener(new LevelClickListener(DifficultyLevelFragment.this, 5));
                return Unit.INSTANCE;
            }

            public ButtonSetupBlock(Continuation<? super ButtonSetupBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ButtonSetupBlock((Continuation) completion);
            }
        }
        // Started with the default start on the main dispatcher, so the listeners are attached
        // when the dispatcher runs the body; if scope is cancelled before then, the buttons get no
        // listeners.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ButtonSetupBlock(null));

    }

    /**
     * Returns the context stored in onActivityCreated, or throws
     * UninitializedPropertyAccessException when called earlier.
     */
    public final Context requireAppContext() {
        Context e = this.context;
        if (e == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return e;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, in.dslen.obroVik.R.layout.diffuculty_level_fragment, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "inflate(inflater, R.layo\u2026agment, container, false)");
        // The binding is stored before the root is returned, so onViewCreated and the listeners
        // can read it.
        return (this.binding = (DifficultyLevelBinding) inflated).getRoot();
    }


}
