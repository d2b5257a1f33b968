/*
 * Base class of the favourites screen's data binding. It holds six views as public final fields,
 * each set once by the constructor. FragmentFavoritesBindingImpl finds the views and passes them
 * in, and the screen reads them straight from the fields.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the favourites screen (layout/fragment_favorites): the toolbar with its
 * search icon, the list, the no-data text, the progress bar and the banner container.
 */
public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order matches the casts in FragmentFavoritesBindingImpl.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, TextView noDataView, ProgressBar progressBar,
      RecyclerView recyclerView, AppCompatImageView searchIcon, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
    // the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.noDataView = noDataView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }
}
