/*
 * Concrete binding for the list screen. viewIdMap assigns six slots, mapBindings fills them from
 * the inflated tree, and the private constructor casts them into RecyclerScreenBinding's
 * arguments. With no variables to bind, the dirty flags only record whether the scheduled first
 * rebind has run.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dslen.obroVik.R;
import in.obroVik.appUtility.WaltDisenyTextView;

public class RecyclerScreenBindingImpl extends RecyclerScreenBinding  {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  // view id -> slot in the bindings array
  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.recycler, 2);
    viewIdMap.put(R.id.progressBar, 3);
    viewIdMap.put(R.id.noDataView, 4);
    viewIdMap.put(R.id.ad_view_container, 5);
  }

  public RecyclerScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The highest slot is 5, the ad container, so the array holds 6 entries, with the root at slot
    // 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private RecyclerScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments go in reverse slot order here, 5 down to 1, because the superclass takes them
    // alphabetically: adViewContainer, noDataView, progressBar, recycler, toolbar.
    super(bindingComponent, root, 0, (FrameLayout) bindings[5], (WaltDisenyTextView) bindings[4], (ProgressBar) bindings[3], (RecyclerView) bindings[2], (Toolbar) bindings[1]);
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
      // Returns true while the flag of 1 set by the constructor or invalidateAll is still in
      // place, and false once executeBindings has reset it.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
