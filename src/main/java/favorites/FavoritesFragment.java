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
import contract.FavoritesView;
import databinding.FragmentFavoritesBinding;
import app.favorite.DeleteWordCoroutine;
import app.favorite.FavoriteViewModel;
import app.favorite.LoadFavoritesCoroutine;

import com.google.android.gms.ads.MobileAds;

import in.dslen.obroVik.R;
import in.obroVik.ads.AdsViewModel;
import in.obroVik.pojos.Word;

import java.util.List;

import c1.m_2;

import g0.h_2;

import k0.i_2;

import p0.p_2;

import collections.array.j_2;

import x0.j0_2;
import x0.t0_2;

/**
 * Shows the favorite words list. Each FavoritesView callback hands a new job to g0.a_2.n, and that
 * job changes one view through the binding.
 */
public final class FavoritesFragment extends Fragment implements FavoritesView {

    public FragmentFavoritesBinding binding;
    public Context context;
    public FavoriteViewModel viewModel;
    public AdsViewModel adsViewModel;

    @Override
    public void showProgress() {
        // The job reads binding when it runs, so these callbacks assume onCreateView has already
        // stored it.
        g0.a_2.n(t0_2.d, m_2.a, null, new FavoritesFragment.ShowProgressJob(null), 2, null);
    }

    @Override
    public void hideProgress() {
        g0.a_2.n(t0_2.d, m_2.a, null, new FavoritesFragment.HideProgressJob(null), 2, null);
    }

    @Override
    public void updateList() {
        g0.a_2.n(t0_2.d, m_2.a, null, new FavoritesFragment.UpdateListJob(null), 2, null);
    }

    @Override
    public void showNoData() {
        g0.a_2.n(t0_2.d, m_2.a, null, new FavoritesFragment.ShowNoDataJob(null), 2, null);
    }

    @Override
    public void hideNoData() {
        g0.a_2.n(t0_2.d, m_2.a, null, new FavoritesFragment.HideNoDataJob(null), 2, null);
    }

    @Override
    public void showWords(List<Word> list) {
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext(), 1, false));
        // A new adapter is built on every call and keeps the given list reference. updateList only
        // calls notifyDataSetChanged, so later changes must go into this same list object.
        this.binding.recyclerView.setAdapter(new WordListAdapter(list, getAppContext(), new WordCallback() {
            @Override
            public void onWordClick(Word word) {
                FavoriteViewModel model = FavoritesFragment.this.getViewModel();
                Context appContext = FavoritesFragment.this.getAppContext();
                // prepareDbCall runs before the delete job is launched, in the same order the load
                // in onViewCreated uses.
                model.prepareDbCall();
                // remove the word from the favorites on the IO dispatcher
                g0.a_2.n(model.scope, j0_2.b_2, null, new DeleteWordCoroutine(word, appContext, model, null), 2, null);
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        FragmentFavoritesBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container,
                false, DataBindingUtil.getDefaultComponent());
        j_2.d(inflate, "inflate(inflater, container, false)");
        // Every binding access, including the jobs below, depends on this assignment.
        this.binding = inflate;

        Context rootContext = this.binding.getRoot().getContext();
        j_2.d(rootContext, "binding.root.context");
        // The stored context is the root view's context, and getAppContext returns it.
        this.context = rootContext;

        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view-model is scoped to this fragment and must be set before getViewModel is called.
        this.viewModel = (new ViewModelProvider(this)).get(FavoriteViewModel.class);

        // attach this view and show the current list
        FavoriteViewModel initModel = this.getViewModel();
        // view is attached first because getView() is used on the next lines.
        initModel.view = this;
        List<Word> words = initModel.words;
        // This shows the words already held by the view-model before the database load finishes.
        initModel.getView().showWords(words);
        initModel.hideProgress();
        initModel.hideNoData();

        // load the favorites from the database on the IO dispatcher
        FavoriteViewModel loadModel = this.getViewModel();
        Context appContext = this.getAppContext();
        loadModel.prepareDbCall();
        // Progress is shown and the no-data view hidden before the load job starts.
        loadModel.getView().showProgress();
        loadModel.hideNoData();
        g0.a_2.n(loadModel.scope, j0_2.b_2, null, new LoadFavoritesCoroutine(appContext, loadModel, null), 2, null);

        // Mode 0 makes the toolbar navigation icon press back.
        this.binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        this.adsViewModel = (new ViewModelProvider(this)).get(AdsViewModel.class);
        // The observer follows the view lifecycle, which can end before the fragment's own.
        this.getViewLifecycleOwner().getLifecycle().addObserver(this.getAdsViewModel());
        this.getAdsViewModel();
        MobileAds.initialize(this.getAppContext(), AdsInitListener.INSTANCE);

        // Any exception from banner setup is passed to androidx.constraintlayout.core.a_2.c, and
        // the screen carries on without a banner. This includes getDisplay throwing for a context
        // with no display.
        try {
            AdsViewModel adsModel = this.getAdsViewModel();
            Context adContext = this.getAppContext();
            Display display = this.getAppContext().getDisplay();
            j_2.c(display);
            String adUnitId = this.getAppContext().getString(R.string.hero_list_banner);
            j_2.d(adUnitId, "context.getString(R.string.hero_list_banner)");
            FrameLayout container = this.binding.adViewContainer;
            j_2.d(container, "binding.adViewContainer");
            adsModel.loadBanner(adContext, display, adUnitId, container);
        } catch (Exception exception) {
            androidx.constraintlayout.core.a_2.c(exception);
        }

    }

    /**
     * This fails if called before onCreateView stores the context. throw null ends the method if
     * j_2.l returns.
     */
    public final Context getAppContext() {
        Context appContext = this.context;
        if (appContext == null) {
            j_2.l("context");
            throw null;
        }
        return appContext;
    }

    /**
     * This fails if called before onViewCreated has set the view-model.
     */
    public final FavoriteViewModel getViewModel() {
        FavoriteViewModel model = this.viewModel;
        if (model == null) {
            j_2.l("viewModel");
            throw null;
        }
        return model;
    }

    /**
     * This fails if called before onViewCreated has set the ads view-model.
     */
    public final AdsViewModel getAdsViewModel() {
        AdsViewModel model = this.adsViewModel;
        if (model == null) {
            j_2.l("viewModelAds");
            throw null;
        }
        return model;
    }

    @k0.e(
            f = "FavoritesFragment.kt",
            l = {},
            m = "invokeSuspend",
            c = "in.obroVik.ui.favoriteView.FavoritesFragment$showProgress$1"
    )
    final class ShowProgressJob extends i_2 implements p_2 {

        ShowProgressJob(i0.d<? super ShowProgressJob> completion) {
            super(2, (i0.d) completion);
        }


        @Override
        public final Object invokeSuspend(Object result) {
            g0.a_2.v(result);
            FragmentFavoritesBinding binding = FavoritesFragment.this.binding;
            if (binding == null) {
                j_2.l("binding");
            }

            binding.progressBar.setVisibility(0);
            return h_2.a;
        }


        @Override
        public final i0.d<h_2> create(Object value, i0.d<?> completion) {
            return (i0.d<h_2>) (i0.d) new ShowProgressJob((i0.d) completion);
        }



        @Override
        public final Object invoke(Object p1, Object p2) {
            // p1 is ignored, and a fresh job is built from p2 and run at once with h_2.a.
            return new ShowProgressJob((i0.d) p2).invokeSuspend(h_2.a);
        }
    }

    @k0.e(
            f = "FavoritesFragment.kt",
            l = {},
            m = "invokeSuspend",
            c = "in.obroVik.ui.favoriteView.FavoritesFragment$hideProgress$1"
    )
    final class HideProgressJob extends i_2 implements p_2 {

        HideProgressJob(i0.d<? super HideProgressJob> completion) {
            super(2, (i0.d) completion);
        }


        @Override
        public final Object invokeSuspend(Object result) {
            g0.a_2.v(result);
            FragmentFavoritesBinding binding = FavoritesFragment.this.binding;
            if (binding == null) {
                j_2.l("binding");
            }

            binding.progressBar.setVisibility(8);
            return h_2.a;
        }


        @Override
        public final i0.d<h_2> create(Object value, i0.d<?> completion) {
            return (i0.d<h_2>) (i0.d) new HideProgressJob((i0.d) completion);
        }



        @Override
        public final Object invoke(Object p1, Object p2) {
            return new HideProgressJob((i0.d) p2).invokeSuspend(h_2.a);
        }
    }

    @k0.e(
            f = "FavoritesFragment.kt",
            l = {},
            m = "invokeSuspend",
            c = "in.obroVik.ui.favoriteView.FavoritesFragment$updateList$1"
    )
    final class UpdateListJob extends i_2 implements p_2 {

        UpdateListJob(i0.d<? super UpdateListJob> completion) {
            super(2, (i0.d) completion);
        }


        @Override
        public final Object invokeSuspend(Object result) {
            g0.a_2.v(result);
            FragmentFavoritesBinding binding = FavoritesFragment.this.binding;
            if (binding == null) {
                j_2.l("binding");
            }

            // The adapter is null until showWords has run, and then nothing is refreshed.
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            return h_2.a;
        }


        @Override
        public final i0.d<h_2> create(Object value, i0.d<?> completion) {
            return (i0.d<h_2>) (i0.d) new UpdateListJob((i0.d) completion);
        }



        @Override
        public final Object invoke(Object p1, Object p2) {
            return new UpdateListJob((i0.d) p2).invokeSuspend(h_2.a);
        }
    }

    @k0.e(
            f = "FavoritesFragment.kt",
            l = {},
            m = "invokeSuspend",
            c = "in.obroVik.ui.favoriteView.FavoritesFragment$showNoData$1"
    )
    final class ShowNoDataJob extends i_2 implements p_2 {

        ShowNoDataJob(i0.d<? super ShowNoDataJob> completion) {
            super(2, (i0.d) completion);
        }


        @Override
        public final Object invokeSuspend(Object result) {
            g0.a_2.v(result);
            FragmentFavoritesBinding binding = FavoritesFragment.this.binding;
            if (binding == null) {
                j_2.l("binding");
            }

            // Makes the no-data view visible.
            binding.noDataView.setVisibility(0);
            return h_2.a;
        }


        @Override
        public final i0.d<h_2> create(Object value, i0.d<?> completion) {
            return (i0.d<h_2>) (i0.d) new ShowNoDataJob((i0.d) completion);
        }



        @Override
        public final Object invoke(Object p1, Object p2) {
            return new ShowNoDataJob((i0.d) p2).invokeSuspend(h_2.a);
        }
    }

    @k0.e(
            f = "FavoritesFragment.kt",
            l = {},
            m = "invokeSuspend",
            c = "in.obroVik.ui.favoriteView.FavoritesFragment$hideNoData$1"
    )
    final class HideNoDataJob extends i_2 implements p_2 {

        HideNoDataJob(i0.d<? super HideNoDataJob> completion) {
            super(2, (i0.d) completion);
        }


        @Override
        public final Object invokeSuspend(Object result) {
            g0.a_2.v(result);
            FragmentFavoritesBinding binding = FavoritesFragment.this.binding;
            if (binding == null) {
                j_2.l("binding");
            }

            // View.GONE removes the no-data view from layout.
            binding.noDataView.setVisibility(8);
            return h_2.a;
        }


        @Override
        public final i0.d<h_2> create(Object value, i0.d<?> completion) {
            return (i0.d<h_2>) (i0.d) new HideNoDataJob((i0.d) completion);
        }



        @Override
        public final Object invoke(Object p1, Object p2) {
            return new HideNoDataJob((i0.d) p2).invokeSuspend(h_2.a);
        }
    }
}
