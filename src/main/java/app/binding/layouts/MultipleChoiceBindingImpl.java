/*
 * Concrete binding that finds the multiple-choice screen's views in one pass over the inflated
 * tree and hands them to MultipleChoiceBinding. The static viewIdMap gives each view id a slot,
 * mapBindings fills an array of those slots, and the private constructor casts each slot into the
 * matching superclass argument. The layout has no variables, so the dirty-flag methods only track
 * whether the initial scheduled rebind has run.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dslen.obroVik.R;

public class MultipleChoiceBindingImpl extends MultipleChoiceBinding  {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * A nonzero value means a rebind is pending. The constructor and invalidateAll set it to 1 and
   * executeBindings clears it to 0, always under this object's lock.
   */
  public long mDirtyFlags = -1L;

  // view id -> slot in the bindings array
  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.option_one, 2);
    viewIdMap.put(R.id.option_one_english, 3);
    viewIdMap.put(R.id.option_one_hindi, 4);
    viewIdMap.put(R.id.option_one_type, 5);
    viewIdMap.put(R.id.option_two, 6);
    viewIdMap.put(R.id.option_two_english, 7);
    viewIdMap.put(R.id.option_two_hindi, 8);
    viewIdMap.put(R.id.option_three, 9);
    viewIdMap.put(R.id.option_three_english, 10);
    viewIdMap.put(R.id.option_three_hindi, 11);
    viewIdMap.put(R.id.option_four, 12);
    viewIdMap.put(R.id.option_four_english, 13);
    viewIdMap.put(R.id.option_four_hindi, 14);
    viewIdMap.put(R.id.option_four_type, 15);
    viewIdMap.put(R.id.next_word, 16);
    viewIdMap.put(R.id.hint, 17);
    viewIdMap.put(R.id.ad_view_container, 18);
  }

  public MultipleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is the highest slot plus one: slot 18 is the ad container, so there are 19
    // entries, with slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
  }

  private MultipleChoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match viewIdMap. For example, bindings[18] is ad_view_container and
    // goes to adViewContainer; a view of the wrong type fails here with ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) bindings[18], (TextView) bindings[17], (CardView) bindings[16], (CardView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (ImageView) bindings[15], (CardView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (CardView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (CardView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (Toolbar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // The root's layout tag was cleared on the line above; this call stores the binding on the
    // root view so it can be found from that view.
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
