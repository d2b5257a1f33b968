/*
 * Shows a scrollable list of Word entries with a banner ad, and implements the WordOfDayView
 * callbacks that AlteTiaViewModel and LoadWordsOfDayCoroutine use to drive it. onCreateView
 * inflates the binding and keeps its context. onViewCreated then creates the view model, gives it
 * this fragment as its view, binds an adapter to the view model's word list, launches the load on
 * the IO dispatcher and sets up the ad banner. Each visibility or list callback wraps one UI
 * change in a small coroutine block launched on the main dispatcher, so a caller on another thread
 * still has the change applied on the main thread.
 */
package alteTia;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import in.dslen.obroVik.R;
import in.obroVik.ads.AdsViewModel;
import in.obroVik.pojos.Word;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ads.AdsInitListener;
import app.binding.layouts.RecyclerScreenBinding;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import callbacks.WordOfDayView;
import favorites.NavigationClickListener;
import altetia.LoadWordsOfDayCoroutine;
import altetia.AlteTiaViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class AlteTiaFragment extends Fragment implements WordOfDayView
{
    /**
     * Set in onCreateView. The callbacks read it when their block runs on the main thread, not at
     * the moment they are called.
     */
    public RecyclerScreenBinding binding;
    public AlteTiaViewModel viewModel;
    public AdsViewModel viewModelAds;
    /**
     * Context of the inflated root view. getAppContext returns it, and it is used for the layout
     * manager, the adapter, the load coroutine and the ad calls.
     */
    public Context context;

    /**
     * Returns as soon as the block is launched; the bar becomes visible later, when the main
     * dispatcher runs the block, even if the caller is already on the main thread.
     */
    @Override
    public void showProgress()
    {
        // UI changes are posted to the main dispatcher
        final class ShowProgressBlock extends SuspendLambda implements Function2<Object, Object, Object>
        {
            /**
             * Arity 2 matches Function2 of scope and continuation. The completion is null where
             * the block is first built for launch.
             */
            ShowProgressBlock(Continuation completion)
            {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion)
            {
                // launch calls this to make the instance that actually runs, with its real
                // completion. The value argument is ignored because the block captures nothing but
                // the enclosing fragment.
                return (Continuation<Unit>) (Continuation) new ShowProgressBlock((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion)
            {
                // Builds a fresh block and runs its body at once, ignoring the scope argument,
                // then returns Unit.
                ShowProgressBlock block = new ShowProgressBlock((Continuation) completion);
                Unit unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result)
            {
                // Rethrows if the block is resumed with a failure result. Otherwise the body runs
                // straight through without suspending.
                ResultKt.throwOnFailure(result);
                AlteTiaFragment.this.binding.progressBar.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowProgressBlock(null));
    }

    /**
     * Same launch pattern as showProgress; only the visibility set in the body differs.
     */
    @Override
    public void hideProgress()
    {
        // UI changes are posted to the main dispatcher
        final class HideProgressBlock extends SuspendLambda implements Function2<Object, Object, Object>
        {
            HideProgressBlock(Continuation completion)
            {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion)
            {
                return (Continuation<Unit>) (Continuation) new HideProgressBlock((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion)
            {
                HideProgressBlock block = new HideProgressBlock((Continuation) completion);
                Unit unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result)
            {
                ResultKt.throwOnFailure(result);
                // GONE rather than INVISIBLE, so the bar gives up its layout space.
                AlteTiaFragment.this.binding.progressBar.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HideProgressBlock(null));
    }

    @Override
    public void updateList()
    {
        // UI changes are posted to the main dispatcher
        final class UpdateListBlock extends SuspendLambda implements Function2<Object, Object, Object>
        {
            UpdateListBlock(Continuation completion)
            {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion)
            {
                return (Continuation<Unit>) (Continuation) new UpdateListBlock((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion)
            {
                UpdateListBlock block = new UpdateListBlock((Continuation) completion);
                Unit unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result)
            {
                ResultKt.throwOnFailure(result);
                // If showWords has not set an adapter yet, getAdapter returns null and the block
                // does nothing.
                RecyclerView.Adapter adapter = AlteTiaFragment.this.binding.recycler.getAdapter();
                if (adapter != null)
                {
                    // Rebinds every visible row, because the callback carries no range of what
                    // changed.
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UpdateListBlock(null));
    }

    /**
     * Shows the empty-state view through the same main-dispatcher block pattern; hideNoData below
     * is its counterpart.
     */
    @Override
    public void showNoData()
    {
        // UI changes are posted to the main dispatcher
        final class ShowNoDataBlock extends SuspendLambda implements Function2<Object, Object, Object>
        {
            ShowNoDataBlock(Continuation completion)
            {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion)
            {
                return (Continuation<Unit>) (Continuation) new ShowNoDataBlock((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion)
            {
                ShowNoDataBlock block = new ShowNoDataBlock((Continuation) completion);
                Unit unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result)
            {
                ResultKt.throwOnFailure(result);
                AlteTiaFragment.this.binding.noDataView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowNoDataBlock(null));
    }

    @Override
    public void hideNoData()
    {
        // UI changes are posted to the main dispatcher
        final class HideNoDataBlock extends SuspendLambda implements Function2<Object, Object, Object>
        {
            HideNoDataBlock(Continuation completion)
            {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion)
            {
                return (Continuation<Unit>) (Continuation) new HideNoDataBlock((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion)
            {
                HideNoDataBlock block = new HideNoDataBlock((Continuation) completion);
                Unit unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result)
            {
                ResultKt.throwOnFailure(result);
                AlteTiaFragment.this.binding.noDataView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HideNoDataBlock(null));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Not attached to the container here; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wod, container, false, DataBindingUtil.getDefaultComponent());
        context = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model is returned after a configuration
        // change. The view field is therefore set again on every onViewCreated.
        viewModel = new ViewModelProvider(this).get(AlteTiaViewModel.class);
        // Set before any callback is made through the view model, so those callbacks reach this
        // instance.
        viewModel.view = this;
        // The adapter keeps a reference to viewModel.wordsOfDay rather than a copy, and updateList only
        // calls notifyDataSetChanged. Later results therefore appear only if they go into this
        // same list object.
        viewModel.getView().showWords(viewModel.wordsOfDay);
        // Starting state: no progress bar and no empty view, with the adapter showing whatever the
        // list already holds.
        viewModel.getView().hideProgress();
        viewModel.getView().hideNoData();

        Context appContext = getAppContext();
        viewModel.reset();
        // showProgress is posted to the main thread before the load is launched, so any UI
        // callback the load posts later is queued behind it. The load runs in viewModel.scope,
        // while the UI blocks use GlobalScope.
        viewModel.getView().showProgress();
        viewModel.getView().hideNoData();
        // words are loaded on the IO dispatcher
        BuildersKt.launch(viewModel.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadWordsOfDayCoroutine(appContext, viewModel, null));

        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 3));

        viewModelAds = new ViewModelProvider(this).get(AdsViewModel.class);
        // Observes the view's lifecycle rather than the fragment's. getAdsViewModel returns the
        // field assigned just above, so this line must stay after that assignment.
        getViewLifecycleOwner().getLifecycle().addObserver(getAdsViewModel());
        // Initialization starts asynchronously, and loadBanner is called right after it without
        // waiting for AdsInitListener.
        MobileAds.initialize(getAppContext(), AdsInitListener.INSTANCE);
        try
        {
            // requireNonNull turns a null display into a NullPointerException. The catch below
            // logs it, so a failed banner load leaves the screen without an ad instead of ending
            // onViewCreated with an exception.
            viewModelAds.loadBanner(getAppContext(), Objects.requireNonNull(getAppContext().getDisplay()), getAppContext().getString(R.string.hero_list_banner), binding.adViewContainer);
        }
        catch (Exception e)
        {
            // The error is wrapped in a new Exception only to print its stack trace; nothing else
            // handles it.
            new Exception(e).printStackTrace();
        }
    }

    @Override
    public void showWords(List<Word> words)
    {
        // Replaces any previous adapter and layout manager. The vertical, non-reversed layout
        // lists rows from top to bottom.
        RecyclerView recycler = binding.recycler;
        LinearLayoutManager llm = new LinearLayoutManager(getAppContext(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(llm);
        recycler.setAdapter(new WordAdapter(words, getAppContext()));
    }

    /**
     * Null until onCreateView has run.
     */
    public Context getAppContext()
    {
        return context;
    }
    /**
     * Null until onViewCreated assigns viewModelAds.
     */
    public AdsViewModel getAdsViewModel()
    {
        return viewModelAds;
    }
}
