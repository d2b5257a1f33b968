/*
 * Builds the checkbox_quiz data binding in one pass over the view tree: mapBindings fills a
 * 25-slot array from viewIdMap, and the private constructor reorders those slots into the base
 * class's parameters. The layout has no variables, so mDirtyFlags is the only state. The
 * constructor and invalidateAll set it and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dslen.obroVik.R;
import in.obroVik.appUtility.WaltDisenyTextView;

/**
 * The binding of layout/checkbox_quiz: slot 0 is the root LinearLayout, slots 1 to 24 the views
 * with the ids below, in layout order.
 */
public class CheckboxQuizBindingImpl extends CheckboxQuizBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with all bits set, and the constructor narrows it to bit 0; any nonzero value means a
   * rebind is pending.
   */
  public long mDirtyFlags = -1L;

  // view id -> slot in the bindings array
  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.hint, 2);
    viewIdMap.put(R.id.option_three, 3);
    viewIdMap.put(R.id.option_two_check_box, 4);
    viewIdMap.put(R.id.option_three_english, 5);
    viewIdMap.put(R.id.option_three_hindi, 6);
    viewIdMap.put(R.id.option_two_type, 7);
    viewIdMap.put(R.id.option_four, 8);
    viewIdMap.put(R.id.option_four_check_box, 9);
    viewIdMap.put(R.id.option_four_english, 10);
    viewIdMap.put(R.id.option_four_hindi, 11);
    viewIdMap.put(R.id.option_two_card, 12);
    viewIdMap.put(R.id.option_three_check_box, 13);
    viewIdMap.put(R.id.option_two_english, 14);
    viewIdMap.put(R.id.option_two_hindi, 15);
    viewIdMap.put(R.id.option_two, 16);
    viewIdMap.put(R.id.option_one_check_box, 17);
    viewIdMap.put(R.id.option_one_english, 18);
    viewIdMap.put(R.id.option_one_hindi, 19);
    viewIdMap.put(R.id.option_one_type, 20);
    viewIdMap.put(R.id.next_word, 21);
    viewIdMap.put(R.id.no_data_view, 22);
    viewIdMap.put(R.id.option_one, 23);
    viewIdMap.put(R.id.ad_view_container, 24);
  }

  public CheckboxQuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is one more than the highest slot in viewIdMap; a view mapped to slot 25 or higher would
    // fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
  }

  private CheckboxQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order does not follow the map. Slot 24, ad_view_container, comes first, then slots
    // 17, 4, 13 and 9 as the check boxes for options one to four. A new view needs both a map
    // entry and its place in this list.
    super(bindingComponent, root, 0, (FrameLayout) bindings[24], (AppCompatCheckBox) bindings[17],
        (AppCompatCheckBox) bindings[4], (AppCompatCheckBox) bindings[13], (AppCompatCheckBox) bindings[9],
        (TextView) bindings[2], (CardView) bindings[23], (CardView) bindings[16], (TextView) bindings[18],
        (TextView) bindings[19], (ImageView) bindings[20], (CardView) bindings[3], (TextView) bindings[5],
        (TextView) bindings[6], (ImageView) bindings[7], (CardView) bindings[12], (TextView) bindings[14],
        (TextView) bindings[15], (CardView) bindings[8], (TextView) bindings[10], (TextView) bindings[11],
        (Toolbar) bindings[1], (CardView) bindings[21], (WaltDisenyTextView) bindings[22]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding, after the root's own tag has been cleared just above.
    setRootTag(root);
    // Every read and write of mDirtyFlags takes this same lock.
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
    // There are no variables, so every id is accepted and ignored.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so executing only clears the flag, and hasPendingBindings stays
      // false until invalidateAll sets it again.
      mDirtyFlags = 0;
    }
  }
}
