/*
 * Home screen fragment that lists the menu entries, opens the activity for the tapped entry, and
 * sometimes shows a full-screen interstitial ad first. The ad is loaded when the view is created
 * and loaded again each time one is dismissed. The shared adCallback then opens the entry saved in
 * clickedPosition, so a tap that shows an ad still reaches its screen. A media player is created
 * on each resume and released on each pause. View creation also starts MenuStartCoroutine, which
 * sets up the database holder on the IO dispatcher.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.InterstitialLoadListener;
import app.ads.AdsInitListener;
import app.binding.layouts.FragmentHomeBinding;
import app.callback.MenuClickListener;
import menu.MenuAdapter;

import click.IndexedClickListener;

import in.dslen.obroVik.R;
import in.obroVik.ads.AdsViewModel;
import in.obroVik.pojos.Menu;
import in.obroVik.ui.brilaTia.BrilaTiaActivity;
import in.obroVik.ui.favoriteView.FavoritesActivity;
import in.obroVik.ui.multipleChoice.MultipleChoiceActivity;
import in.obroVik.ui.rememberLetter.RememberLetterActivity;
import in.obroVik.ui.rightWrong.RightWrongActivity;
import in.obroVik.ui.melbeVan.MisspelledActivity;
import in.obroVik.ui.melbeVan.MelbeVanActivity;
import in.obroVik.ui.alteTia.AlteTiaActivity;

import java.util.List;

import kotlinx.coroutines.BuildersKt;

import spencerstudios.com.bungeelib.Bungee;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

/**
 * A simple {@link Fragment} subclass.
 */
public final class MenuFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;

    /**
     * The count starts at 1 and is raised before the check, so the ad can first show on the fourth
     * tap (count 5), then on the ninth (count 10).
     */
    public int clickCount = 1;
    public FragmentHomeBinding binding;
    public MenuViewModel menuViewModel;
    /**
     * Set from the inflated root view in onCreateView and returned by getAppContext. Showing the
     * ad casts it to AppCompatActivity, so that cast requires an activity context.
     */
    public Context context;
    /**
     * Null when no ad has loaded yet, or after one is dismissed or fails to show, until the next
     * load completes.
     */
    public InterstitialAd interstitialAd;
    public MediaPlayer mediaPlayer;
    public AdsViewModel viewModelAds;
    /**
     * Saved on every tap before any ad is shown, so the callback can open the entry after the ad
     * closes.
     */
    public int clickedPosition = DEFAULT_POSITION;
    public FullScreenContentCallback adCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_home, container,
                false
        );
        context = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is stopped only when it is playing, then reset and released. A released
        // player cannot be reused, so onResume always creates a new one.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        mediaPlayer.release();
    }

    @Override
    public void onResume() {
        super.onResume();

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment, and the ads model also observes the view
        // lifecycle.
        menuViewModel = new ViewModelProvider(this).get(MenuViewModel.class);

        viewModelAds = new ViewModelProvider(this).get(AdsViewModel.class);
        getViewLifecycleOwner().getLifecycle().addObserver(viewModelAds);

        MobileAds.initialize(getAppContext(), AdsInitListener.INSTANCE);
        // One callback object serves every loaded ad, since each load attaches this same instance.
        adCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The dismissed ad is dropped before the reload starts. If the reload fails or is
                // slow, a tap that lands on a multiple of five opens its entry directly.
                interstitialAd = null;
                try {
                    InterstitialAd.load(
                            getAppContext(),
                            getAppContext().getString(R.string.hero_interstitial),
                            viewModelAds.buildAdRequest(),
                            new InterstitialLoadListener(new AdsViewModel.InterstitialCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    MenuFragment.this.interstitialAd = interstitialAd;
                                    // Attaching the same callback makes the dismiss, reload and
                                    // launch cycle repeat for every ad.
                                    interstitialAd.setFullScreenContentCallback(adCallback);
                                }
                            })
                    );
                } catch (Exception e) {
                    new Exception(e).printStackTrace();
                }
                // The entry opens after the reload is started, whether or not that reload
                // succeeds.
                launchMenuItem(MenuFragment.this, clickedPosition);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // An ad that cannot show is dropped, and the tapped item opens at once.
                interstitialAd = null;
                launchMenuItem(MenuFragment.this, clickedPosition);
            }
        };
        try {
            // This is the first load. If it throws, the error is printed and the menu keeps
            // working without ads.
            InterstitialAd.load(
                    getAppContext(),
                    getAppContext().getString(R.string.hero_interstitial),
                    viewModelAds.buildAdRequest(),
                    new InterstitialLoadListener(new AdsViewModel.InterstitialCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            MenuFragment.this.interstitialAd = interstitialAd;
                            interstitialAd.setFullScreenContentCallback(adCallback);
                        }
                    })
            );
        } catch (Exception e) {
            new Exception(e).printStackTrace();
        }

        binding.menuList.setLayoutManager(new LinearLayoutManager(getAppContext(), RecyclerView.VERTICAL, false));

        List<Menu> menuList = Menu.Companion.getMenuList(getAppContext());
        MenuClickListener menuClickListener = new MenuClickListener() {
            @Override
            public void onMenuClick(Menu menu, int position) {
                clickedPosition = position;
                clickCount++;
                // every fifth click shows the interstitial if one is loaded
                if (null != interstitialAd && clickCount % 5 == 0) {
                    // The entry is not opened here. adCallback opens clickedPosition when the ad
                    // is dismissed or fails to show.
                    interstitialAd.show((AppCompatActivity) getAppContext());
                } else {
                    launchMenuItem(MenuFragment.this, position);
                }
            }
        };
        MenuAdapter adapter = new MenuAdapter(menuList, getAppContext(), menuClickListener);
        binding.menuList.setAdapter(adapter);

        // The coroutine runs with no completion continuation, and any exception it throws goes to
        // the global handling.
        BuildersKt.launch(
                GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new MenuStartCoroutine(this, null)
        );

        binding.homeHelpButton.setOnClickListener(new IndexedClickListener(this, 1));
    }

    /**
     * Returns null until onCreateView has run.
     */
    public final Context getAppContext() {
        return context;
    }

    /**
     * Positions 0 to 7 open one activity each with a slide-left transition, in the order the menu
     * list is built. For example, position 6 opens FavoritesActivity. Any other position does
     * nothing.
     */
    public static final void launchMenuItem(MenuFragment fragment, int position) {
        switch (position) {
            case 0: {
                Context context = fragment.getAppContext();
                context.startActivity(new Intent(context, MelbeVanActivity.class));
                Bungee.slideLeft(context);
                break;
            }
            case 1: {
                Context context = fragment.getAppContext();
                context.startActivity(new Intent(context, MisspelledActivity.class));
                Bungee.slideLeft(context);
                break;
            }
            case 2: {
                Context context = fragment.getAppContext();
                context.startActivity(new Intent(context, BrilaTiaActivity.class));
                Bungee.slideLeft(context);
                break;
            }
            case 3: {
                Context context = fragment.getAppContext();
                context.startActivity(new Intent(context, RememberLetterActivity.class));
                Bungee.slideLeft(context);
                break;
            }
            case 4: {
                Context context = fragment.getAppContext();
                context.startActivity(new Intent(context, RightWrongActivity.class));
                Bungee.slideLeft(context);
                break;
            }
            case 5: {
                Context context = fragment.getAppContext();
                context.startActivity(new Intent(context, MultipleChoiceActivity.class));
                Bungee.slideLeft(context);
                break;
            }
            case 6: {
                Context context = fragment.getAppContext();
                context.startActivity(new Intent(context, FavoritesActivity.class));
                Bungee.slideLeft(context);
                break;
            }
            case 7: {
                Context context = fragment.getAppContext();
                context.startActivity(new Intent(context, AlteTiaActivity.class));
                Bungee.slideLeft(context);
                break;
            }
            default:
                break;
        }
    }
}
