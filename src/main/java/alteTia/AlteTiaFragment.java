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

import g0.h_2;

import i0.d;

import in.dslen.obroVik.R;
import in.obroVik.ads.AdsViewModel;
import in.obroVik.pojos.Word;

import java.util.List;
import java.util.Objects;

import k0.i_2;

import app.ads.AdsInitListener;
import app.binding.layouts.RecyclerScreenBinding;
import c1.m_2;

import p0.p_2;

import callbacks.WordOfDayView;
import favorites.NavigationClickListener;
import altetia.LoadFavoritesCoroutine;
import altetia.AlteTiaViewModel;

import x0.j0_2;
import x0.t0_2;

/**
 * Screen that lists words of the day. The view model calls back into it through WordOfDayView, so
 * every callback reads the binding and must not run before onCreateView has inflated it.
 */
public final class AlteTiaFragment extends Fragment implements WordOfDayView
{
    public RecyclerScreenBinding binding;
    public AlteTiaViewModel viewModel;
    public AdsViewModel viewModelAds;
    public Context context;

    @Override
    public void showProgress()
    {
        // UI changes are posted to the main dispatcher
        final class ShowProgressBlock extends i_2 implements p_2
        {
            ShowProgressBlock(d completion)
            {
                super(2, completion);
            }

            @Override
            public final d<h_2> create(Object value, d<?> completion)
            {
                return (d<h_2>) (d) new ShowProgressBlock((d) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion)
            {
                ShowProgressBlock block = new ShowProgressBlock((d) completion);
                h_2 unit = h_2.a;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result)
            {
                g0.a_2.v(result);
                AlteTiaFragment.this.binding.progressBar.setVisibility(View.VISIBLE);
                return h_2.a;
            }
        }
        // The block reads binding only when it runs, not when it is created, so binding must still
        // be set at that point.
        g0.a_2.n(t0_2.d, m_2.a, 0, new ShowProgressBlock(null), 2, null);
    }

    @Override
    public void hideProgress()
    {
        // UI changes are posted to the main dispatcher
        final class HideProgressBlock extends i_2 implements p_2
        {
            HideProgressBlock(d completion)
            {
                super(2, completion);
            }

            @Override
            public final d<h_2> create(Object value, d<?> completion)
            {
                return (d<h_2>) (d) new HideProgressBlock((d) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion)
            {
                HideProgressBlock block = new HideProgressBlock((d) completion);
                h_2 unit = h_2.a;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result)
            {
                g0.a_2.v(result);
                AlteTiaFragment.this.binding.progressBar.setVisibility(View.GONE);
                return h_2.a;
            }
        }
        g0.a_2.n(t0_2.d, m_2.a, 0, new HideProgressBlock(null), 2, null);
    }

    @Override
    public void updateList()
    {
        // UI changes are posted to the main dispatcher
        final class UpdateListBlock extends i_2 implements p_2
        {
            UpdateListBlock(d completion)
            {
                super(2, completion);
            }

            @Override
            public final d<h_2> create(Object value, d<?> completion)
            {
                return (d<h_2>) (d) new UpdateListBlock((d) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion)
            {
                UpdateListBlock block = new UpdateListBlock((d) completion);
                h_2 unit = h_2.a;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result)
            {
                g0.a_2.v(result);
                // A null adapter means showWords has not run yet. In that case there is nothing to
                // refresh and the call does nothing.
                RecyclerView.Adapter adapter = AlteTiaFragment.this.binding.recycler.getAdapter();
                if (adapter != null)
                {
                    adapter.notifyDataSetChanged();
                }
                return h_2.a;
            }
        }
        g0.a_2.n(t0_2.d, m_2.a, 0, new UpdateListBlock(null), 2, null);
    }

    @Override
    public void showNoData()
    {
        // UI changes are posted to the main dispatcher
        final class ShowNoDataBlock extends i_2 implements p_2
        {
            ShowNoDataBlock(d completion)
            {
                super(2, completion);
            }

            @Override
            public final d<h_2> create(Object value, d<?> completion)
            {
                return (d<h_2>) (d) new ShowNoDataBlock((d) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion)
            {
                ShowNoDataBlock block = new ShowNoDataBlock((d) completion);
                h_2 unit = h_2.a;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result)
            {
                g0.a_2.v(result);
                AlteTiaFragment.this.binding.noDataView.setVisibility(View.VISIBLE);
                return h_2.a;
            }
        }
        g0.a_2.n(t0_2.d, m_2.a, 0, new ShowNoDataBlock(null), 2, null);
    }

    @Override
    public void hideNoData()
    {
        // UI changes are posted to the main dispatcher
        final class HideNoDataBlock extends i_2 implements p_2
        {
            HideNoDataBlock(d completion)
            {
                super(2, completion);
            }

            @Override
            public final d<h_2> create(Object value, d<?> completion)
            {
                return (d<h_2>) (d) new HideNoDataBlock((d) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion)
            {
                HideNoDataBlock block = new HideNoDataBlock((d) completion);
                h_2 unit = h_2.a;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result)
            {
                g0.a_2.v(result);
                AlteTiaFragment.this.binding.noDataView.setVisibility(View.GONE);
                return h_2.a;
            }
        }
        g0.a_2.n(t0_2.d, m_2.a, 0, new HideNoDataBlock(null), 2, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wod, container, false, DataBindingUtil.getDefaultComponent());
        // This is the inflated view's context, and getAppContext returns it. It stays null until
        // this line runs.
        context = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AlteTiaViewModel.class);
        // view is assigned before any getView() call below, so those calls reach this fragment.
        viewModel.view = this;
        // The adapter keeps a reference to viewModel.words rather than a copy, and updateList only
        // calls notifyDataSetChanged. Later results therefore appear only if they go into this
        // same list object.
        viewModel.getView().showWords(viewModel.words);
        viewModel.getView().hideProgress();
        viewModel.getView().hideNoData();

        Context appContext = getAppContext();
        // The view model is reset before the progress bar is shown and the load is started.
        // Because of this order, the coroutine starts from a cleared state.
        viewModel.reset();
        viewModel.getView().showProgress();
        viewModel.getView().hideNoData();
        // words are loaded on the IO dispatcher
        g0.a_2.n(viewModel.scope, j0_2.b_2, 0, new LoadFavoritesCoroutine(appContext, viewModel, null), 2, null);

        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 3));

        viewModelAds = new ViewModelProvider(this).get(AdsViewModel.class);
        // The observer is tied to the view's lifecycle, not the fragment's. It is registered again
        // each time the view is recreated.
        getViewLifecycleOwner().getLifecycle().addObserver(getAdsViewModel());
        MobileAds.initialize(getAppContext(), AdsInitListener.instance);
        try
        {
            // Context.getDisplay throws if the context has no display, and requireNonNull throws
            // on a null display. Either failure, or any failure while loading the banner, is
            // caught below, so view creation still completes without an ad.
            viewModelAds.loadBanner(getAppContext(), Objects.requireNonNull(getAppContext().getDisplay()), getAppContext().getString(R.string.hero_list_banner), binding.adViewContainer);
        }
        catch (Exception e)
        {
            androidx.constraintlayout.core.a_2.c(e);
        }
    }

    @Override
    public void showWords(List<Word> words)
    {
        // Each call installs a new layout manager and a new adapter, so the scroll position starts
        // over. Use updateList to refresh rows in place.
        RecyclerView recycler = binding.recycler;
        LinearLayoutManager llm = new LinearLayoutManager(getAppContext(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(llm);
        recycler.setAdapter(new WordAdapter(words, getAppContext()));
    }

    public Context getAppContext()
    {
        return context;
    }
    public AdsViewModel getAdsViewModel()
    {
        return viewModelAds;
    }
}
