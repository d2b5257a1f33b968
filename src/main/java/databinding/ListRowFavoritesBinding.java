/*
 * Holds the views of one favourites row as final fields set by the constructor. getRoot returns
 * rootView, the view a ViewHolder passes to its super constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one favourites row (layout/list_row_favorites): the heart that removes the
 * word (leftIcon), the speaker (rightIcon), the word (primaryText) and its meaning
 * (secondaryText).
 */
public final class ListRowFavoritesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * The constructor only stores the views; finding them in an inflated row is the caller's job.
   * rootView and card are kept as separate fields.
   */
  public ListRowFavoritesBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText) {
    this.rootView = rootView;
    this.card = card;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The view RecyclerView takes as the item view of this row.
    return rootView;
  }
}
