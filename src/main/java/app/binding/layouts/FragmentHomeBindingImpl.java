/*
 * Finds the home screen's views with mapBindings into a 3-slot array and passes slots 1 and 2 to
 * the base class. As there are no variables, binding only clears mDirtyFlags; the constructor and
 * invalidateAll set it to 1 and request a rebind.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dslen.obroVik.R;

/**
 * The binding of layout fragment_home: slot 0 is the root FrameLayout, slots 1 and 2 the views
 * found by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1 until the constructor sets it to 1; any nonzero value means a rebind is pending.
   */
  public long mDirtyFlags = -1L;

  // view id -> slot in the bindings array
  static {
    viewIdMap.put(R.id.home_help_button, 1);
    viewIdMap.put(R.id.menu_list, 2);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is slot 0 for the root plus the two ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
    // Nothing observable is registered, so it always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
