/*
 * Exposes a list screen's views as public final fields: a RecyclerView, a ProgressBar, a
 * WaltDisenyTextView named noDataView, a toolbar and an ad container. Subclasses pass in the views
 * found in the inflated tree, and the root goes to ViewDataBinding before the fields are set.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.obroVik.appUtility.WaltDisenyTextView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final WaltDisenyTextView noDataView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  public RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, WaltDisenyTextView noDataView, ProgressBar progressBar,
      RecyclerView recycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.noDataView = noDataView;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }
}
