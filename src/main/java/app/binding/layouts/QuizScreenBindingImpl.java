/*
 * Concrete binding for the quiz screen. It collects the screen's thirty view slots in one walk of
 * the inflated tree and passes them, cast to their types, to QuizScreenBinding. viewIdMap gives
 * each view id its slot, mapBindings fills the array, and the private constructor reads it back.
 * The layout declares no variables, so the dirty flags only mark whether the first scheduled
 * rebind has run.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dslen.obroVik.R;

public class QuizScreenBindingImpl extends QuizScreenBinding  {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1 from its initializer, is set to 1 by the constructor and by invalidateAll, and is
   * cleared to 0 by executeBindings. Any nonzero value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;

  // view id -> slot in the bindings array
  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.word_layout, 2);
    viewIdMap.put(R.id.right_counter, 3);
    viewIdMap.put(R.id.wrong_counter, 4);
    viewIdMap.put(R.id.word_english, 5);
    viewIdMap.put(R.id.word_type, 6);
    viewIdMap.put(R.id.description, 7);
    viewIdMap.put(R.id.favoriteIcon, 8);
    viewIdMap.put(R.id.speakerIcon, 9);
    viewIdMap.put(R.id.example_layout, 10);
    viewIdMap.put(R.id.example_english, 11);
    viewIdMap.put(R.id.example_hindi, 12);
    viewIdMap.put(R.id.option_one, 13);
    viewIdMap.put(R.id.option_one_english, 14);
    viewIdMap.put(R.id.option_one_hindi, 15);
    viewIdMap.put(R.id.option_one_type, 16);
    viewIdMap.put(R.id.option_two, 17);
    viewIdMap.put(R.id.option_two_english, 18);
    viewIdMap.put(R.id.option_two_hindi, 19);
    viewIdMap.put(R.id.option_three, 20);
    viewIdMap.put(R.id.option_three_english, 21);
    viewIdMap.put(R.id.option_three_hindi, 22);
    viewIdMap.put(R.id.option_four, 23);
    viewIdMap.put(R.id.option_four_english, 24);
    viewIdMap.put(R.id.option_four_hindi, 25);
    viewIdMap.put(R.id.option_four_type, 26);
    viewIdMap.put(R.id.next_word, 27);
    viewIdMap.put(R.id.hint, 28);
    viewIdMap.put(R.id.ad_view_container, 29);
  }

  public QuizScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots run from 0 for the root to 29 for ad_view_container, so mapBindings needs an array of
    // 30.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdMap));
  }

  private QuizScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The indices must agree with viewIdMap and with QuizScreenBinding's argument order.
    // bindings[29], the ad container, comes first and bindings[7], the description, second; slot
    // 3, right_counter, is passed in the rightCounter position. A view of the wrong type fails
    // here with ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) bindings[29], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[10], (AppCompatImageView) bindings[8], (TextView) bindings[28], (CardView) bindings[27], (CardView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (ImageView) bindings[26], (CardView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (ImageView) bindings[16], (CardView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (CardView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[3], (AppCompatImageView) bindings[9], (Toolbar) bindings[1], (TextView) bindings[5], (CardView) bindings[2], (TextView) bindings[6], (TextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it now, so hasPendingBindings
    // reports true until that happens.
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
      // Clearing the flag is the whole rebind; no view values are set, because no variables or
      // expressions are bound.
      mDirtyFlags = 0;
    }
  }
}
