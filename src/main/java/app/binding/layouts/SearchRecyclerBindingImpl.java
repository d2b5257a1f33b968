/*
 * Concrete binding for the searchable list screen. viewIdMap assigns eight slots, mapBindings
 * fills them in one pass over the inflated tree, and the private constructor casts each into
 * SearchRecyclerBinding's arguments. Nothing is bound from variables, so the dirty flags only mark
 * the first scheduled rebind.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dslen.obroVik.R;
import in.obroVik.appUtility.WaltDisenyTextView;

public class SearchRecyclerBindingImpl extends SearchRecyclerBinding  {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  // view id -> slot in the bindings array
  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.search_layout, 2);
    viewIdMap.put(R.id.search_view, 3);
    viewIdMap.put(R.id.recycler, 4);
    viewIdMap.put(R.id.progressBar, 5);
    viewIdMap.put(R.id.noDataView, 6);
    viewIdMap.put(R.id.ad_view_container, 7);
  }

  public SearchRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 7, ad_view_container, is the highest, so the array has 8 entries, including the root at
    // 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private SearchRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass signature, not the slots. bindings[2], the search_layout
    // card, is passed before bindings[3], the search view, although recycler at slot 4 comes
    // earlier in the list.
    super(bindingComponent, root, 0, (FrameLayout) bindings[7], (WaltDisenyTextView) bindings[6], (ProgressBar) bindings[5], (RecyclerView) bindings[4], (CardView) bindings[2], (SearchView) bindings[3], (Toolbar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag back to 1 marks the binding dirty again before requestRebind schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
