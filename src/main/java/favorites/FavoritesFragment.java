/*
 * Runs the favorites screen. onCreateView inflates the layout and stores the binding and context.
 * onViewCreated gets a FavoriteViewModel, registers this fragment as its presenter, shows the
 * model's current list, and then starts LoadFavoritesCoroutine on the IO dispatcher. The presenter
 * callbacks toggle the progress bar, the no-data view or the adapter through queued main-thread
 * jobs, but showWords runs directly on the calling thread. A banner ad is set up last, and any
 * failure there is only printed.
 */
package favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsInitListener;
import callback.WordCallback;
import presenters.FavoriteViewPresenter;
import databinding.FragmentFavoritesBinding;
import app.favorite.DeleteWordCoroutine;
import app.favorite.FavoriteViewModel;
import app.favorite.LoadFavoritesCoroutine;

import com.google.android.gms.ads.MobileAds;

import in.dslen.obroVik.R;
import in.obroVik.ads.AdsViewModel;
import in.obroVik.pojos.Word;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

/**
 * Shows the favorite words list. Each view callback launches a new job on the main thread, and that
 * job changes one view through the binding.
 */
public final class FavoritesFragment extends Fragment implements FavoriteViewPresenter {

    /**
     * Set in onCreateView. Every job reads it when it runs and throws an uninitialized-property
     * exception if it is still null.
     */
    public FragmentFavoritesBinding binding;
    /**
     * The binding root's context, stored in onCreateView and read only through getAppContext.
     */
    public Context context;
    /**
     * Set in onViewCreated from a ViewModelProvider keyed on this fragment, so the same model
     * instance comes back while the fragment lives.
     */
    public FavoriteViewModel viewModel;
    /**
     * Set in onViewCreated and added as an observer of the view lifecycle.
     */
    public AdsViewModel adsViewModel;

    @Override
    public void showLoading() {
        // Dispatchers.Main with default start posts the job, so the progress bar changes after the
        // current main-thread work ends, not inside this call.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FavoritesFragment.ShowProgressJob(null));
    }

    @Override
    public void hideLoading() {
        // The bar is hidden by a separate queued job, so a showLoading followed by hideLoading
        // runs in the order the two were posted.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FavoritesFragment.HideProgressJob(null));
    }

    @Override
    public void clearWords() {
        // The job uses whichever adapter is set when it runs. Before the first showWords there is
        // none, and the job does nothing.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FavoritesFragment.UpdateListJob(null));
    }

    @Override
    public void showEmptyState() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FavoritesFragment.ShowNoDataJob(null));
    }

    @Override
    public void showWordList() {
        // Hides the no-data view only; it does not touch the list or the adapter.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FavoritesFragment.HideNoDataJob(null));
    }

    @Override
    public void showWords(List<Word> list) {
        // Orientation 1 is LinearLayoutManager.VERTICAL with reverse layout off. No job is
        // launched here, so this touches the RecyclerView on the caller's thread.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext(), 1, false));
        // A new adapter is built on every call and keeps the given list reference. clearWords only
        // calls notifyDataSetChanged, so later changes must go into this same list object.
        this.binding.recyclerView.setAdapter(new WordListAdapter(list, getAppContext(), new WordCallback() {
            @Override
            public void onWordClick(Word word) {
                // The model and context are read at click time, not when the adapter is built.
                FavoriteViewModel model = FavoritesFragment.this.getViewModel();
                Context appContext = FavoritesFragment.this.getAppContext();
                // resetScope runs before the delete job is launched, in the same order the load
                // in onViewCreated uses.
                model.resetScope();
                // remove the word from the favorites on the IO dispatcher
                BuildersKt.launch(model.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteWordCoroutine(word, appContext, model, null));
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentFavoritesBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container,
                false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;

        Context rootContext = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(rootContext, "binding.root.context");
        // Stored before any other method can call getAppContext, which throws until this field is
        // set.
        this.context = rootContext;

        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Must run before any getViewModel call below, which throws while the field is null.
        this.viewModel = (new ViewModelProvider(this)).get(FavoriteViewModel.class);

        // attach this view and show the current list
        FavoriteViewModel initModel = this.getViewModel();
        // view is attached first because getPresenter() is used on the next lines.
        initModel.presenter = this;
        // The list the model already holds is shown at once, before the database load below
        // starts.
        List<Word> words = initModel.favorites;
        initModel.getPresenter().showWords(words);
        initModel.hideLoading();
        initModel.showWordList();

        // load the favorites from the database on the IO dispatcher
        FavoriteViewModel loadModel = this.getViewModel();
        Context appContext = this.getAppContext();
        // The scope is reset before model.scope is read, so the launch uses the scope as it stands
        // after the reset.
        loadModel.resetScope();
        // The progress bar show is only queued here; the load job may already be running on IO
        // before the bar appears.
        loadModel.getPresenter().showLoading();
        loadModel.showWordList();
        BuildersKt.launch(loadModel.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadFavoritesCoroutine(appContext, loadModel, null));

        // Mode 0 calls onBackPressed on the hosting activity.
        this.binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        // Mode 1 makes the search icon in the toolbar open search.
        this.binding.searchIcon.setOnClickListener(new NavigationClickListener(this, 1));
        this.adsViewModel = (new ViewModelProvider(this)).get(AdsViewModel.class);
        // Uses the view lifecycle, not the fragment's, so the observer follows each view created
        // for this fragment.
        this.getViewLifecycleOwner().getLifecycle().addObserver(this.getAdsViewModel());
        this.getAdsViewModel();
        // Called on every view creation, with AdsInitListener receiving the completion callback.
        MobileAds.initialize(this.getAppContext(), AdsInitListener.INSTANCE);

        // Any exception from banner setup is printed, and
        // the screen carries on without a banner. This includes getDisplay throwing for a context
        // with no display.
        try {
            AdsViewModel adsModel = this.getAdsViewModel();
            Context adContext = this.getAppContext();
            // Context.getDisplay needs API 30.
            Display display = this.getAppContext().getDisplay();
            // A null display throws here, which the catch below also absorbs.
            Intrinsics.checkNotNull(display);
            String adUnitId = this.getAppContext().getString(R.string.hero_list_banner);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "context.getString(R.string.hero_list_banner)");
            FrameLayout container = this.binding.adViewContainer;
            Intrinsics.checkNotNullExpressionValue(container, "binding.adViewContainer");
            adsModel.loadBanner(adContext, display, adUnitId, container);
        } catch (Exception exception) {
            // The cause is wrapped in a new Exception before printing, so the trace shows both
            // this point and the original failure.
            new Exception(exception).printStackTrace();
        }

    }

    /**
     * This fails if called before onCreateView stores the context. throw null ends the method if
     * the check returns.
     */
    public final Context getAppContext() {
        Context appContext = this.context;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return appContext;
    }

    /**
     * Throws until onViewCreated has stored the model.
     */
    public final FavoriteViewModel getViewModel() {
        FavoriteViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return model;
    }

    /**
     * Throws until onViewCreated has stored the model; the message uses the property name
     * viewModelAds.
     */
    public final AdsViewModel getAdsViewModel() {
        AdsViewModel model = this.adsViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelAds");
            throw null;
        }
        return model;
    }

    /**
     * Queued by showLoading; makes the progress bar visible.
     */
    @DebugMetadata(
            f = "FavoritesFragment.kt",
            l = {},
            m = "invokeSuspend",
            c = "in.obroVik.ui.favoriteView.FavoritesFragment$showProgress$1"
    )
    final class ShowProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {

        // The arity 2 matches the Function2 shape that launch invokes with the scope and the
        // completion.
        ShowProgressJob(Continuation<? super ShowProgressJob> completion) {
            super(2, (Continuation) completion);
        }


        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the job was resumed with a failure result, before any view is touched.
            ResultKt.throwOnFailure(result);
            FragmentFavoritesBinding binding = FavoritesFragment.this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.progressBar.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }


        // The value argument is unused; each start gets a new instance tied to the given
        // completion.
        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ShowProgressJob((Continuation) completion);
        }



        @Override
        public final Object invoke(Object p1, Object p2) {
            // p1 is ignored, and a fresh job is built from p2 and run at once with Unit.
            return new ShowProgressJob((Continuation) p2).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Queued by hideLoading. GONE also removes the progress bar from the layout, unlike INVISIBLE.
     */
    @DebugMetadata(
            f = "FavoritesFragment.kt",
            l = {},
            m = "invokeSuspend",
            c = "in.obroVik.ui.favoriteView.FavoritesFragment$hideProgress$1"
    )
    final class HideProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {

        HideProgressJob(Continuation<? super HideProgressJob> completion) {
            super(2, (Continuation) completion);
        }


        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            FragmentFavoritesBinding binding = FavoritesFragment.this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.progressBar.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }


        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new HideProgressJob((Continuation) completion);
        }



        @Override
        public final Object invoke(Object p1, Object p2) {
            return new HideProgressJob((Continuation) p2).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Queued by clearWords; refreshes every row from the adapter's current list.
     */
    @DebugMetadata(
            f = "FavoritesFragment.kt",
            l = {},
            m = "invokeSuspend",
            c = "in.obroVik.ui.favoriteView.FavoritesFragment$updateList$1"
    )
    final class UpdateListJob extends SuspendLambda implements Function2<Object, Object, Object> {

        UpdateListJob(Continuation<? super UpdateListJob> completion) {
            super(2, (Continuation) completion);
        }


        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            FragmentFavoritesBinding binding = FavoritesFragment.this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // Null until showWords has set an adapter.
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            return Unit.INSTANCE;
        }


        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new UpdateListJob((Continuation) completion);
        }



        @Override
        public final Object invoke(Object p1, Object p2) {
            return new UpdateListJob((Continuation) p2).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Queued by showEmptyState; shows the no-data view without hiding the list.
     */
    @DebugMetadata(
            f = "FavoritesFragment.kt",
            l = {},
            m = "invokeSuspend",
            c = "in.obroVik.ui.favoriteView.FavoritesFragment$showNoData$1"
    )
    final class ShowNoDataJob extends SuspendLambda implements Function2<Object, Object, Object> {

        ShowNoDataJob(Continuation<? super ShowNoDataJob> completion) {
            super(2, (Continuation) completion);
        }


        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            FragmentFavoritesBinding binding = FavoritesFragment.this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.noDataView.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }


        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ShowNoDataJob((Continuation) completion);
        }



        @Override
        public final Object invoke(Object p1, Object p2) {
            return new ShowNoDataJob((Continuation) p2).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Queued by showWordList; hides the no-data view and leaves the list as it is.
     */
    @DebugMetadata(
            f = "FavoritesFragment.kt",
            l = {},
            m = "invokeSuspend",
            c = "in.obroVik.ui.favoriteView.FavoritesFragment$hideNoData$1"
    )
    final class HideNoDataJob extends SuspendLambda implements Function2<Object, Object, Object> {

        HideNoDataJob(Continuation<? super HideNoDataJob> completion) {
            super(2, (Continuation) completion);
        }


        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            FragmentFavoritesBinding binding = FavoritesFragment.this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.noDataView.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }


        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new HideNoDataJob((Continuation) completion);
        }



        @Override
        public final Object invoke(Object p1, Object p2) {
            return new HideNoDataJob((Continuation) p2).invokeSuspend(Unit.INSTANCE);
        }
    }
}
