/*
 * Builds the difficulty level binding from one mapBindings pass into a 7-slot array, then hands
 * the buttons and toolbar to the base constructor. With no variables, mDirtyFlags is the only
 * state: the constructor and invalidateAll set it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dslen.obroVik.R;

/**
 * The binding of layout/diffuculty_level_fragment: slot 0 is the root LinearLayout, slots 1 to 6
 * the views with the ids below.
 */
public class DifficultyLevelBindingImpl extends DifficultyLevelBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1 until the constructor sets it to 1; any nonzero value means a rebind is pending.
   */
  public long mDirtyFlags = -1L;

  // view id -> slot in the bindings array
  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.beginner_button, 2);
    viewIdMap.put(R.id.intermediate_button, 3);
    viewIdMap.put(R.id.advance_button, 4);
    viewIdMap.put(R.id.expert_button, 5);
    viewIdMap.put(R.id.super_hero_button, 6);
  }

  public DifficultyLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 covers slot 0 for the root plus the six ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private DifficultyLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to the base class's alphabetical parameters: advance is slot 4,
    // beginner 2, expert 5, intermediate 3 and super hero 6. All five are Button, so swapping two
    // indexes would wire a button to the wrong field without any error.
    super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[2], (Button) bindings[5],
        (Button) bindings[3], (Button) bindings[6], (Toolbar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Requesting a rebind at once lets executeBindings clear the initial flag.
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
    // No observable fields are registered, so it always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
