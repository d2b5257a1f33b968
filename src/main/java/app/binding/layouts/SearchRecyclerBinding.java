/*
 * Exposes a searchable list screen's views as public final fields: a SearchView, a RecyclerView, a
 * ProgressBar, a WaltDisenyTextView named noDataView, a toolbar and an ad container. A subclass
 * supplies each view from the inflated tree, and the root reaches ViewDataBinding before the
 * fields are set.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.obroVik.appUtility.WaltDisenyTextView;

public abstract class SearchRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final WaltDisenyTextView noDataView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * searchLayout sits between recycler and searchView in the argument list, so callers must pass
   * the CardView in that position.
   */
  public SearchRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, WaltDisenyTextView noDataView, ProgressBar progressBar,
      RecyclerView recycler, CardView searchLayout, SearchView searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.noDataView = noDataView;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }
}
