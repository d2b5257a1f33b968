/*
 * Finds the favourites layout's views and hands them to FragmentFavoritesBinding. mapBindings
 * walks the inflated tree and fills an array of slots, using sViewsWithIds for the views with ids.
 * The private constructor casts each slot to its type and passes it up. The dirty-flag methods
 * keep ViewDataBinding's rebind cycle working even though nothing is bound: a rebind only clears
 * the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import in.dslen.obroVik.R;

/**
 * The data binding of layout/fragment_favorites. The layout binds no expressions, so it only maps
 * the views into their slots.
 */
public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding {

  /**
   * Maps each view id to its slot; slot 0 holds the root LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 marks everything dirty until the constructor sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.search_icon, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.noDataView, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.ad_view_container, 6);
  }

  public FragmentFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: one more than the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts rely on the layout's view types; a view of another type makes inflation fail here
    // with ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) bindings[6], (TextView) bindings[4],
        (ProgressBar) bindings[5], (RecyclerView) bindings[3], (AppCompatImageView) bindings[2],
        (Toolbar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view, so it can later be found from the view.
    setRootTag(root);
    synchronized (this) {
      // Setting the flag to 1 leaves the first pass pending, and requestRebind schedules it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing anything, so no variable is ever rejected.
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass; hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }
}
